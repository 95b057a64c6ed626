package upgrade

import android.os.Bundle
import app.analytics2.AnalyticsTracker
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.upgrade.UpgradeConfigData

/**
 * The in-app update (Play Core, flexible): the store's update manager, the state of the current
 * check and what runs once an update has been downloaded.
 */
object AppUpgradeManager {
    var upgradeState: UpgradeState? = UpgradeState()
    var onUpgradeEvent: () -> Unit = {}
    val updateManager = lazy { AppUpdateManagerFactory.create(AppContextHolder.appContext) }
    var awaitingResult = false
    var listener: UpgradeInstallListener? = null
}

/** belowMinVersion: the app is below the configured minimum version; config: the update config of the last check. */
class UpgradeState {
    var belowMinVersion = false
    var config: UpgradeConfigData? = null

    /** Reports an update event. */
    fun report(event: String, params: Bundle?) = AnalyticsTracker.logEvent(event, params)
}

/** Hears the flexible update's install state; a finished download runs the upgrade event. */
class UpgradeInstallListener : InstallStateUpdatedListener {
    init {
        AppUpgradeManager.listener = this
    }

    val activity get() = AppContextHolder.currentActivityRef?.get()

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            AppUpgradeManager.onUpgradeEvent()
        }
    }
}
