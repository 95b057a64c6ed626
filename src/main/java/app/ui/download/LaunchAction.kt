/*
 * Callback that opens the app and then calls next: mode 0 starts the main intent from context, and
 * any other mode asks the window control to openApp.
 */
package app.ui.download

import android.content.Context
import launcher.createMainIntent
import app.services.AppServices

class LaunchAction(
    val context: Context,
    val next: () -> Unit,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                context.startActivity(createMainIntent(context, null))
                next()
            }

            else -> {
                AppServices.getWindowControl().openApp(context)
                next()
            }
        }
    }
}
