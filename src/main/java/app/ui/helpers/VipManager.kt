package app.ui.helpers

import android.app.Activity
import app.billing.BillingManager
import app.logging.EventBus
import app.logging.Logger2
import app.shared.AppAdapter
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object VipManager {
    private val TAG = object : Any() {}.javaClass.enclosingClass.simpleName

    /**
     * The manager is built on first access of manager or any flow below. Its config is this
     * VipEventReporter.
     */
    private val managerLazy = lazy { BillingManager(VipEventReporter()) }

    @JvmStatic
    val manager: BillingManager by managerLazy

    @JvmStatic
    val eventListener: VipEventReporter
        get() = manager.configFile as VipEventReporter

    /**
     * Builds a tagged logger on every access.
     */
    val logger: Logger2 get() = EventBus.tree.tag("Purchase")

    private val entitlementsFlowLazy = lazy { manager.entitlementLiveData }

    @JvmStatic
    val entitlementsFlow by entitlementsFlowLazy

    private val purchasesFlowLazy = lazy { manager.purchaseLiveData }

    @JvmStatic
    val purchasesFlow by purchasesFlowLazy

    val longestEntitlement: EntitlementsBean? get() = manager.softGate.value?.longestEntitlement

    val loadingFlow = MutableStateFlow(false)

    @JvmField
    var currentActivityDownLiveData: AppAdapter? = null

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
            billingManager.launchBillingFlow(activity, productId, from)
        }
        // Overwrites any earlier callback; only the latest caller is notified.
        pendingCallback = callback
    }
}
