/*
 * Logs device model and Android release, then the task itself, setting each tag first, and finally
 * has the billing snapshot reporter report.
 */
package app.init

import android.os.Build
import app.billing.BillingManager
import logging.EventBus

class StartupTask {

    suspend fun initialize() {

        EventBus.logger.tag("sys-info")
        EventBus.logger.log {
            "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}"
        }

        EventBus.logger.tag("app-info")
        EventBus.logger.log {
            "app-info: ${this@StartupTask}"
        }

        BillingManager.instance.snapshotReporter.value.reportSnapshot()

    }

}
