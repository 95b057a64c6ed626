/*
 * Keeps one lazily built AppLogger per billing area, each tagged under a "BillingClient:" prefix.
 * Callers reach them through nullable-typed properties or two getter functions.
 */
package ads.config

import app.core3.AppLogger

/**
 * Holds the billing module loggers, one per area. Each is built on the first read, not when the
 * object loads.
 */
object ServiceLocator {
    private val lazyFromSupplier7 = lazy { AppLogger("BillingClient:app") }
    private val lazyFromSupplier8 = lazy { AppLogger("BillingClient:webpay") }
    private val lazyFromSupplier10 = lazy { AppLogger("BillingClient:account") }
    private val lazyFromSupplier11 = lazy { AppLogger("BillingClient:purchase") }
    private val lazyFromSupplier12 = lazy { AppLogger("BillingClient:client") }
    private val lazyFromSupplier13 = lazy { AppLogger("BillingClient:product") }
    private val lazyFromSupplier14 = lazy { AppLogger("BillingClient:entitlement") }
    private val lazyFromSupplier15 = lazy { AppLogger("BillingClient:credit") }
    private val lazyFromSupplier16 = lazy { AppLogger("BillingClient:http") }

    /**
     * Returns the same cached instance as accountLogger, and the next function returns the same
     * one as logger.
     */
    fun getErrorHandlerFromSupplier10() = lazyFromSupplier10.value
    fun getErrorHandlerFromSupplier7() = lazyFromSupplier7.value

    /**
     * The types are nullable, but each lazy builds a logger with a constructor, and every later
     * read returns that one instance; Kotlin's default lazy synchronizes the first build across
     * threads.
     */
    val logger: AppLogger? get() = lazyFromSupplier7.value
    val accountLogger: AppLogger? get() = lazyFromSupplier10.value
    val purchaseLogger: AppLogger? get() = lazyFromSupplier11.value
    val billingLogger: AppLogger? get() = lazyFromSupplier12.value
    val productLogger: AppLogger? get() = lazyFromSupplier13.value
    val entitlementLogger: AppLogger? get() = lazyFromSupplier14.value
    val creditLogger: AppLogger? get() = lazyFromSupplier15.value
    val httpLogger: AppLogger? get() = lazyFromSupplier16.value
    /**
     * This property reads the logger tagged "webpay".
     */
    val uploaderLogger: AppLogger? get() = lazyFromSupplier8.value
}
