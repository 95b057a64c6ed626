/*
 * After a one-second delay, marks the activity view model's dialog helper ready, then asks it to
 * update.
 */
package app.main

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import kotlinx.coroutines.delay

object DelayedDatabaseInitializer {

    suspend operator fun invoke(mainActivity: MainActivity) {
        delay(1000L)
        val dialogHelper = mainActivity.viewModel.dialogHelper
        dialogHelper.ready = true
        dialogHelper.update()
    }
}
