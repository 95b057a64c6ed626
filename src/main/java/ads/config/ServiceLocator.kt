package ads.config

import app.billing.BillingManager
import app.core.utils.AppHelpers
import app.image.StateHolder
import app.purchase.sync.LazyValueSupplier
import errors.ErrorHandler

/**
 * Holds lazily created values, one per supplier index. Each value is built on the first read of
 * its value, not when the object loads.
 */
object ServiceLocator {
    private val lazyFromSupplier7 = AppHelpers.unsafeLazy(LazyValueSupplier(7))
    private val lazyFromSupplier10 = AppHelpers.unsafeLazy(LazyValueSupplier(10))
    private val lazyFromSupplier11 = AppHelpers.unsafeLazy(LazyValueSupplier(11))
    private val lazyFromSupplier12 = AppHelpers.unsafeLazy(LazyValueSupplier(12))
    private val lazyFromSupplier13 = AppHelpers.unsafeLazy(LazyValueSupplier(13))
    private val lazyFromSupplier14 = AppHelpers.unsafeLazy(LazyValueSupplier(14))
    private val lazyFromSupplier15 = AppHelpers.unsafeLazy(LazyValueSupplier(15))
    private val lazyFromSupplier16 = AppHelpers.unsafeLazy(LazyValueSupplier(16))
    private val lazyFromSupplier17 = AppHelpers.unsafeLazy(LazyValueSupplier(17))
    private val lazyFromSupplier8 = AppHelpers.unsafeLazy(LazyValueSupplier(8))
    private val lazyFromSupplier9 = AppHelpers.unsafeLazy(LazyValueSupplier(9))

    /**
     * The cast throws ClassCastException if supplier 10 yields something other than an
     * ErrorHandler.
     */
    fun getErrorHandlerFromSupplier10() = lazyFromSupplier10.value as ErrorHandler
    fun getErrorHandlerFromSupplier7() = lazyFromSupplier7.value as ErrorHandler

    /**
     * Reads BillingManager.config on every call, so it follows whatever config is current. The
     * cast throws if stateHolder is not a StateHolder.
     */
    fun getAdConfig(): StateHolder {
        val c = BillingManager.config
        return c.stateHolder as StateHolder
    }
}
