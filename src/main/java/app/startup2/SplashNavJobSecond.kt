/*
 * Works the same way as SplashNavJobFirst. invoke discards the scope, suspends until notifications
 * are ready, then sets the splash activity's progress nearly done.
 */
package app.startup2

import app.services.AppServices
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

public class SplashNavJobSecond(public val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    public suspend fun run() {
        AppServices.getNotificationManager().awaitReady()
        activity.setProgressNearlyDone()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
}
