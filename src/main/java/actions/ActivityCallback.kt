package actions

import android.app.Activity
import app.services.AppServices

/**
 * A screen's action on its activity. Kind 4 opens the target app, or its store page when it is
 * not installed; the guide is its one caller.
 */
class ActivityCallback(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
        AppServices.getWindowControl().openApp(activity)
    }
}
