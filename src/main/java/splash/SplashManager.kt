package splash

import android.app.Activity
import android.content.Intent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * Hands the system splash screen (androidx core-splashscreen) over to the app's own splash
 * activity.
 */
class SplashManager(private val activity: Activity) {

    val impl = Impl()

    inner class Impl {
        /** Before super.onCreate: installs the system splash, which then switches to the post-splash theme. */
        fun onPreSplashScreen() {
            activity.installSplashScreen()
        }

        /**
         * After super.onCreate: a launcher start on top of a task that already runs the app (the
         * activity is not the task root) has nothing to show, so [finish] is called and the user
         * returns to the running app.
         */
        fun onPostSplashScreen(finish: () -> Unit) {
            val intent = activity.intent
            if (!activity.isTaskRoot && intent != null && Intent.ACTION_MAIN == intent.action &&
                intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            ) {
                finish()
            }
        }
    }
}
