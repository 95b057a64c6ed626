/*
 * Supplies the analyzer component's lazy values. Kind 0 builds a DiskAnalyzer from a kind-1
 * factory, an ad listener with lazy providers, notification params and a logger. Any other kind
 * returns the owner's scanner.
 */
package app.analyzer

import app.action.DispatchTask
import app.ads.AdPlatformListener
import app.core3.AppLogger
import app.dispatch.ProviderFactory
import app.dispatch2.NotificationParams
import app.storage.DiskAnalyzer
import app.storage.StorageScanConfig

class DiskAnalyzerFactory(
    private val owner: AnalyzerComponent,
    private val kind: Int = 0
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> DiskAnalyzer(
            owner.context,
            owner.buildConfig.appPackage,
            DiskAnalyzerFactory(owner, 1),
            AdPlatformListener().apply {
                config = owner.buildConfig
                providerA = lazy(ProviderFactory(kind = 21))
                providerB = lazy(ProviderFactory(kind = 22))
                // Inside apply, this is the listener being configured.
                dispatch = lazy(DispatchTask(this, 13))
            },
            NotificationParams(owner, 17),
            AppLogger("app-disk-analyzer")
        )
        else -> owner.scanner.value as StorageScanConfig
    }
}
