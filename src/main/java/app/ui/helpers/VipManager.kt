package app.ui.helpers

import android.app.Activity
import app.billing.BillingManager
import app.compose.DebugMessageSupplier
import app.core3.AppLogger
import app.purchasestate.EventTracker
import app.vip.VipListener
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.EventBus

object VipManager {
    @JvmField
    val TAG = object : Any() {}.javaClass.enclosingClass.simpleName

    /**
     * The manager is built on first access of manager or any flow below. Its config is
     * BillingManager.config.
     */
    private val managerLazy = lazy { BillingManager() }

    @JvmStatic
    val manager: BillingManager by managerLazy

    @JvmStatic
    val instance: BillingManager get() = manager

    @JvmStatic
    val eventListener: EventTracker
        get() = BillingManager.config.eventReporter

    /**
     * Builds a tagged logger on every access.
     */
    val logger: AppLogger get() = AppLogger("Purchase")

    private val entitlementsFlowLazy = lazy { manager.premiumData }

    @JvmStatic
    val entitlementsFlow by entitlementsFlowLazy

    private val purchasesFlowLazy = lazy { manager.skuDetailsRepo.productsFlow }

    @JvmStatic
    val purchasesFlow by purchasesFlowLazy

    val longestEntitlement: EntitlementsBean? get() = manager.premiumData.value?.longestEntitlement

    val loadingFlow = MutableStateFlow(false)

    @JvmField
    var currentActivityDownLiveData: Any? = null

    @JvmField
    var pendingCallback: ((Boolean) -> Unit)? = null

    private val entitlementDataFlowLazy = lazy {
        // Starts as null until entitlement data is set.
        MutableStateFlow<EntitlementDataWrapper?>(null)
    }

    val entitlementDataFlow by entitlementDataFlowLazy

    fun startPurchase(
        activity: Activity?,
        productId: String,
        from: String,
        callback: ((Boolean) -> Unit)?,
    ) {
        // Early returns neither invoke the callback nor replace pendingCallback.
        activity ?: return
        val products = purchasesFlow.value
        if (products.isEmpty()) return
        val billingManager = manager
        // The billing flow runs on the manager's own scope, off the main thread
        billingManager.scope.launch(Dispatchers.IO) {
            billingManager.subscribe(activity, productId, from)
        }
        // Overwrites any earlier callback; only the latest caller is notified.
        pendingCallback = callback
    }

    @JvmStatic
    val scope: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    /** At app start: the manager tells this listener each VIP state, which runs its VIP handling. */
    fun init() {
        manager.vipListener = VipListener { isVip ->
            EventBus.logger.tag(TAG)
            EventBus.logger.debug(DebugMessageSupplier(isVip, 1))
        }
    }

    /** An expired product is checked again: a bought in-app product is consumed and reported. */
    suspend fun handleExpiredProduct(productId: String) = checkProductOwnership(productId)
}
