/*
 * Applies one of four activity updates by kind: kind 0 asks for the notification permission
 * through the activity's launcher, kind 1 stores a drawer value, kind 2 sets the current URL, and
 * any other kind sets the app type. A null text becomes the empty string and a null type becomes
 * AppType.UNKNOWN.
 */
package app.main

import androidx.compose.material3.DrawerValue
import com.synerix.android.downloader.scaffold.common.socialapp.AppType
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity

class MainActivityCallback(
    private val activity: MainActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // The argument is ignored for this kind.
                activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }

            1 -> {
                val state = o as DrawerValue
                activity.drawerState = state
            }

            2 -> {
                val text = o as String?
                activity.viewModel.currentUrl.value = text ?: ""
            }

            else -> {
                val type = o as AppType?
                activity.viewModel.appType.value = type ?: AppType.UNKNOWN
            }
        }
    }
}
