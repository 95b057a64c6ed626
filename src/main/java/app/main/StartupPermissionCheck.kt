package app.main

import android.os.Build
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import com.synerix.android.purchase2.data.repo.entitlement.DependencyProvider
import app.services.AppServices
import kotlinx.coroutines.delay
import logging.EventBus
import com.blankj.utilcode.util.PermissionUtils

object StartupPermissionCheck {

    suspend operator fun invoke(mainActivity: MainActivity) {
        val logger = EventBus.logger
        logger.tag("downloader-parse")
        logger.debug(DependencyProvider(9))

        // Below Android 11 the storage permissions are required; the activity must also be active
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
            !PermissionUtils.isGranted(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) ||
            !mainActivity.isVisible
        ) {
            return
        }

        // The delay comes after the permission check, so a denied start returns immediately.
        delay(AppServices.getSplashDelay())

        mainActivity.viewModel
        // The parse replaces the shown one and leaves a running parse alone. Callback type 2 gets
        // the parsed link and type 3 is told when there is none.
        AppServices.getPostDownloadManager().startParse(
            replace = true,
            force = false,
            delayMillis = 0L,
            actionCallback = MainActivityCallback(mainActivity, 2),
            callback = MainActivityCallback(mainActivity, 3)
        )
    }
}
