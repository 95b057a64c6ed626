/*
 * Supplies one value chosen by the case index fixed at construction. Many cases return fixed log
 * messages about family ad views, billing start-up and purchase refresh, while others create
 * objects such as a main-thread Handler, a JSON wrapper, a one-count latch, an IO coroutine scope
 * or empty maps. Each call to a creating case builds a new instance, so a caller that needs one
 * shared object must keep the first result.
 */
package app.ads.family

import android.os.Handler
import android.os.Looper
import app.billing.BillingManager
import app.billing2.EntitlementRewriter
import app.errors.ErrorHandler
import app.installreferrer.InstallReferrerRepository
import app.json.GsonWrapper
import app.purchase.sync.TokenFactory
import app.suspend.CoroutineResultMapper
import app.suspend.DefaultResultMapper
import com.synerix.android.appcontext.AppContextHolder
import ads.config.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.CountDownLatch

internal class ProvidedValueSupplier(
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(
    ): Any {
        return when(caseIndex) {
            0 -> "FamilyAdBannerView:: on factory..."
            1 -> "FamilyAdCustomView:: on update..."
            2 -> "FamilyAdCustomView:: on factory..."
            3 -> "FamilyAdCustomView:: LifecycleResumeEffect: onResume..."
            4 -> "Start putFile..."
            5 -> Handler(Looper.getMainLooper())
            6 -> "awaitForReady start..."
            // The thread name is read at call time, so the message names the thread that invoked
            // this.
            7 -> "startConnection...(Thread:${Thread.currentThread().name})"
            8 -> "BillingClient startConnection failed"
            9 -> GsonWrapper()
            10 -> "awaitForStarted failed"
            11 -> "Refreshing purchases..."
            12 -> "No purchase lost entitlement, no need to restore"
            13 -> "entitlementOfPurchase illegal."
            14 -> "Refreshing purchases finished."
            15 -> "Starting purchase sdk...(Thread: ${Thread.currentThread().name})"
            16 -> "Exception found when start"
            17 -> EntitlementRewriter(
                BillingManager.config.productLookup
            )
            18 -> CountDownLatch(1)
            19 -> CoroutineScope(Dispatchers.IO)
            // The service locator's error handler value is cast to ErrorHandler; any other type
            // throws ClassCastException.
            20 -> InstallReferrerRepository(
                appContext = AppContextHolder.appContext,
                errorHandler = ServiceLocator.lazyErrorHandler.value as ErrorHandler,
            )
            21 -> TokenFactory(
                BillingManager.config.authConfig,
                BillingManager.config.iapDeviceId,
                BillingManager.config.appKey,
            )
            // At most four coroutines can hold a permit at once.
            22 -> Semaphore(4)
            23 -> "processPurchase failed"
            24 -> HashMap<Long, Int>()
            25 -> HashMap<String, Long>()
            26 -> HashMap<String, Long>()
            27 -> HashMap<String, Long>()
            28 -> DefaultResultMapper
            else -> CoroutineResultMapper
        }
    }
}
