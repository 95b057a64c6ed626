package ad.revenue

import ads.config.ServiceLocator
import advertising2.AdvertisingIdInfoProvider
import advertising2.SettingsAdvertisingIdProvider
import purchase.UserIdProvider

/**
 * Indexes of ValueSupplier that the decompiled tree had merged in from the billing and
 * advertising-id code; no caller of ValueSupplier asks for them. This file stays out of the build
 * (see README).
 */
class ValueSupplier(val index: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            10 -> listOf(
                AdvertisingIdInfoProvider(),
                SettingsAdvertisingIdProvider()
            )
            21 -> ServiceLocator.create()
            23 -> "No purchase user id found, will use appCustomUserId: ${UserIdProvider.appCustomUserId()}"
            24 -> "dispatchPurchaseAccountSync: appCustomUserId changed to ${UserIdProvider.appCustomUserId()}"
            else -> null
        }
}
