/*
 * Handles the result of the activity launched for an in-app upgrade, and only kind 0 acts on it.
 * When the result code is 0 while AppUpgradeManager awaits a result, it logs and reports the
 * cancel. For a forced upgrade it also asks the main activity's view model to show the update
 * dialog.
 */
package app.main

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import upgrade.AppUpgradeManager

class UpgradeCallback(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // Result code 0 is Activity.RESULT_CANCELED; any other code, or a result that
                // arrives while none is awaited, leaves all state untouched.
                if (result.resultCode == 0 && AppUpgradeManager.awaitingResult) {
                    Log.w("AppUpgrade", "checkCancelUpdateReport: canceled")
                    AppUpgradeManager.upgradeState?.report("upgrade_start_cancel", null)
                    val listener = AppUpgradeManager.listener
                    if (listener != null) {
                        val reporter = AppUpgradeManager.upgradeState
                        if (reporter != null) {
                            // update type 2 marks a forced upgrade
                            val forced = reporter.belowMinVersion || reporter.config?.updateType == 2
                            if (forced) {
                                // The listener's activity must be a MainActivity for this cast to
                                // succeed.
                                val activity = listener.activity as MainActivity
                                activity.viewModel.showUpdateDialog.value = true
                            }
                        }
                    }
                    // Cleared at the end of the cancel path, so another cancel is reported only
                    // after awaitingResult is set again.
                    AppUpgradeManager.awaitingResult = false
                }
            }

            else -> Unit
        }
    }
}
