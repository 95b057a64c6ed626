package app.startup2

import app.services.AppServices
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity

public class SplashNavJobThird(public val activity: SplashActivity) {
    /**
     * Suspends until notifications are ready, then moves the splash progress forward.
     */
    public suspend fun run() {
        AppServices.getNotificationManager().awaitReady()
        activity.setProgressNearlyDone()
    }
}
