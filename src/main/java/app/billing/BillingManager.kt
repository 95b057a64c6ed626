package app.billing

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleObserver
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.synerix.android.purchase2.analytics.PurchaseLostEntitlementException
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import com.synerix.android.purchase2.data.repo.entitlement.EntitlementManager
import com.synerix.android.purchase2.data.repo.entitlement.VIPChangeFrom
import app.analytics2.AnalyticsTracker
import app.client.BillingClientHelper
import app.config.PurchaseConfig
import app.env.BuildEnv
import app.image.AppUtils
import app.log.PurchaseLog
import app.process.PurchaseProcessor
import app.purchase.PurchaseUtils
import app.ui.helpers.VipEventReporter
import app.result.BillingResultUtils
import app.sku.SkuDetailsRepository
import app.storage.PurchasePrefs
import app.time.DateFormats
import app.user.UserIdRepository
import app.vip.VipListener
import app.ui.helpers.VipManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.measureTimeMillis

class BillingManager : PurchasesUpdatedListener, BillingClientStateListener, LifecycleObserver {
    val prefs by lazy { PurchasePrefs() }
    private val started = AtomicBoolean(false)

    var vipListener: VipListener? = null

    /**
     * Source tag used by purchase handling when subscribe has not set one.
     */
    private var fromSource: String = "unset"
    private var productId: String = ""

    val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    private val premiumData = MutableStateFlow<EntitlementDataWrapper?>(null)
    private val longestEntitlement = MutableStateFlow<EntitlementsBean?>(null)
    private val entitlementState = MutableStateFlow(EntitlementState.Unset)

    val skuDetailsRepo by lazy { SkuDetailsRepository(this) }

    val uiHelper by lazy { BillingClientHelper(this) }

    /**
     * Pairs each entitlement with the product whose sku equals its productIdentifier. The detail
     * is null when no product matches, and the list is empty while premiumData is null.
     */
    private val entitlementDetailsFlow: Flow<List<EntitlementWithProductDetail>> =
        premiumData.combine(skuDetailsRepo.productsFlow) { data, products ->
            data?.entitlements.orEmpty().map { bean ->
                EntitlementWithProductDetail(
                    bean,
                    products.firstOrNull { it.sku == bean.productIdentifier }
                )
            }
        }

    val purchaseRepo by lazy { UserIdRepository(this) }

    val entitlementManager by lazy { EntitlementManager(config) }

    private val latch by lazy { CountDownLatch(1) }

    private val purchaseProcessor by lazy { PurchaseProcessor(this) }

    /**
     * This is built at construction, which creates the lazy repo, helper and processor along with
     * the manager. Their delegates must stay declared above this line, or the lazy field is still
     * null when read.
     */
    val combinedPremiumFlow = combine(
        skuDetailsRepo.productsFlow,
        uiHelper.loading,
        purchaseProcessor.processingFlag
    ) { details, loading, processing ->
        Triple(details, loading, processing)
    }

    fun premiumStateIn(
        scope: CoroutineScope,
        started: SharingStarted
    ): StateFlow<EntitlementWithProductDetail?> {
        // Takes the first entitlement with id "premium". Until both upstream flows emit,
        // collectors see the longest entitlement with no product detail, or null if there is no
        // data yet.
        return entitlementDetailsFlow
            .map { details -> details.firstOrNull { it.entitlement.entitlementId == "premium" } }
            .stateIn(
                scope,
                started,
                premiumData.value?.longestEntitlement?.let {
                    EntitlementWithProductDetail(it, null)
                }
            )
    }

    /**
     * On OK, processing continues on scope and loading is left for that path to clear. Only the
     * failure path resets loading here.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        uiHelper.purchaseState.value = ConnectionState.Updated
        PurchaseLog.logger?.i {
            "onPurchasesUpdated: ${BillingResultUtils.toLogString(billingResult)}, count=${purchases?.size}"
        }

        // On failure the pending callback gets false and is cleared, so it fires at most once.
        if (vipListener != null) {
            if (BillingResultUtils.isOkResponse(billingResult)) {
                VipManager.loadingFlow.value = true
            } else {
                VipManager.pendingCallback?.invoke(false)
                VipManager.pendingCallback = null
            }
        }

        if (BillingResultUtils.isOkResponse(billingResult)) {
            scope.launch {
                purchases?.forEach { purchase ->
                    val productId = PurchaseUtils.getFirstProductId(purchase) ?: return@forEach
                    purchaseProcessor.handlePurchase(
                        skuDetailsRepo.productsFlow.value,
                        productId,
                        purchase,
                        fromSource
                    ) { }
                }
            }
            return
        }
        // A user cancel is not logged as a failed subscription.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            getConfig().logEvent(
                "vip_subscribe_failed",
                bundleOf(
                    "from" to fromSource,
                    "reason" to BillingResultUtils.toLogString(billingResult)
                )
            )
        }
        uiHelper.loading.value = false
    }

    /**
     * Replaces the subscription on oldSku with newSku using the current purchase token. onResult
     * is called only on failure, on the main thread; success is reported through
     * onPurchasesUpdated.
     */
    suspend fun launchBillingFlow(
        activity: Activity,
        oldSku: String,
        newSku: String,
        @BillingFlowParams.ProrationMode prorationMode: Int,
        onResult: (Throwable) -> Unit,
    ) {
        try {
            val newSkuDetails = skuDetailsRepo.productsFlow.value.firstOrNull {
                it.sku == newSku
            }?.skuDetails ?: error("New SkuDetails($newSku) not found")
            val purchaseInfo = uiHelper.queryPurchases(
                BillingClient.SkuType.SUBS,
                300L
            ).purchasesList.firstOrNull {
                it.skus.contains(oldSku)
            }
                ?: error("Current product($oldSku) is not purchased yet.")
            val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldSkuPurchaseToken(purchaseInfo.purchaseToken)
                .setReplaceSkusProrationMode(prorationMode)
                .build()
            val params = buildBillingParams()
                .setSkuDetails(newSkuDetails)
                .setSubscriptionUpdateParams(updateParams)
                .build()
            activity.runOnUiThread {
                uiHelper.launchBillingFlow(activity, params)
            }
        } catch (t: Throwable) {
            withContext(Dispatchers.Main) {
                onResult(t)
            }
        }
    }

    /**
     * fromSource and productId are stored before the lookup. If the SKU is unknown the method
     * returns with only a log line and no callback.
     */
    suspend fun subscribe(activity: Activity, sku: String, from: String) {
        getConfig().logEvent("vip_subscribe", bundleOf("from" to from, "product_id" to sku))
        if (VipManager.eventListener != null) {
            if (AppUtils.isTriggerOneDay()) {
                AnalyticsTracker.logEvent("ad_one_day_vip_subscribe", null)
            }
        }

        fromSource = from
        productId = sku
        val details = skuDetailsRepo.productsFlow.value.firstOrNull {
            it.sku == sku
        }?.skuDetails ?: run {
            PurchaseLog.logger?.i { "SkuDetails($sku) not found" }
            return
        }

        val builder = buildBillingParams().setSkuDetails(details)
        withContext(Dispatchers.Main) {
            uiHelper.launchBillingFlow(activity, builder.build())
        }
    }

    /**
     * The same user id string is sent as both the profile id and the account id.
     */
    private suspend fun buildBillingParams(): BillingFlowParams.Builder {
        val accountAndInternalIds = purchaseRepo.getUserIds()
        return BillingFlowParams.newBuilder()
            .setObfuscatedProfileId(accountAndInternalIds)
            .setObfuscatedAccountId(accountAndInternalIds)
    }

    /**
     * Callback when entitlement data updated.
     */
    private fun onEntitlementUpdated(from: String, data: EntitlementDataWrapper) {
        PurchaseLog.logger?.i { "Entitlement updated: $data" }

        val reporter = getConfig()
        val params = mapOf(
            "from" to from,
            "pre_hasEntitlement" to premiumData.value?.hasEntitlement().toString(),
            "cur_hasEntitlement" to data.hasEntitlement().toString(),
            "pre_entitlement" to longestEntitlement.value.toString().take(100),
            "cur_entitlement" to data.findTopLevelEntitlement().toString().take(100),
        )
        reporter.logEvent("vip_entitlement_changed", bundleOf(*params.toList().toTypedArray()))

        premiumData.value = data
        val hasEntitlement = data.hasEntitlement()
        entitlementState.value = if (hasEntitlement) EntitlementState.Vip else EntitlementState.NonVip
        longestEntitlement.value = data.longestEntitlement
        // VIP reporting, expiry handling and the pending callback run only while a vipListener is
        // set.
        val listener = vipListener
        if (listener != null) {
            val validB = data.entitlements
                .filter {
                    it.isValid()
                }

            listener.callback(hasEntitlement)

            VipManager.getLogger().log { "isVip=$hasEntitlement, valid entitlements=$validB" }
            val statusReporter = VipManager.getEventReporter()
            val bundle = bundleOf("isVip" to hasEntitlement.toString())
            val bean = VipManager.getCurrentEntitlement()
            if (bean != null) {
                bundle.putString("paymentState", bean.paymentState.toString())
                bundle.putString("productId", bean.productIdentifier)
                bundle.putString("entitlementId", bean.entitlementId)
                bundle.putString("transactionId", bean.transactionId)
                bundle.putString(
                    "purchaseTime",
                    DateFormats.get("yyyy-MM-dd HH:mm:ss").format(Date(bean.purchaseDateMs))
                )
                bundle.putString(
                    "expiresTime",
                    DateFormats.get("yyyy-MM-dd HH:mm:ss").format(Date(bean.expiresDateMs))
                )
            }
            statusReporter.logEvent("vip_status_changed", bundle)
            VipManager.getEventReporter().setUserProperty("is_vip", hasEntitlement.toString())
            if (hasEntitlement) {
                val vipProductId =
                    VipManager.getBillingManager().longestEntitlement.value?.productIdentifier ?: ""
                VipManager.getEventReporter().setUserProperty("vip_product_id", vipProductId)
                val vipOrderId =
                    VipManager.getBillingManager().longestEntitlement.value?.transactionId ?: ""
                VipManager.getEventReporter().setUserProperty("vip_order_id", vipOrderId)
            } else {
                val entitlements = VipManager.getBillingManager().premiumData.value
                    ?.entitlements
                    ?.toList()
                    ?: emptyList()
                VipManager.getLogger().log { "Non-vip entitlements: $entitlements" }
                // Each expired entitlement with a product id starts its own handleExpiredProduct
                // job, and entries without one are skipped.
                for (entitlement in entitlements) {
                    if (entitlement.isExpired()) {
                        val expiredProductId = entitlement.productIdentifier ?: continue
                        VipManager.scope.launch {
                            VipManager.handleExpiredProduct(expiredProductId)
                        }
                    }
                }
            }
            if (VipManager.loadingFlow.value) {
                VipManager.loadingFlow.value = false
            }
            // The pending callback receives the new VIP state once and is then cleared.
            VipManager.pendingCallback?.invoke(hasEntitlement)
            VipManager.pendingCallback = null
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    /**
     * Only an OK setup triggers a refresh, and a disconnect is ignored.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            scope.launch {
                refreshAndHandle()
            }
        }
    }

    /**
     * The started flag makes repeated calls return at once. The latch is counted down in finally,
     * so waiters are released even when setup throws. refreshEntitlement runs in the caller's
     * coroutine, while the other steps run on scope.
     */
    suspend fun initialize() {
        if (started.getAndSet(true)) return
        try {
            PurchaseLog.logger?.i { "Billing initialize" }
            scope.launch { uiHelper.startConnection(this@BillingManager) }
            scope.launch { skuDetailsRepo.querySkuDetailsAll(15000L) }
            // refreshAndHandle is launched here and again from onBillingSetupFinished on an OK
            // result, so it can run twice per start.
            scope.launch { refreshAndHandle() }
            scope.launch {
                uiHelper.purchaseState.collect { PurchaseLog.logger?.i { "Purchase state: $it" } }
            }
            scope.launch {
                combinedPremiumFlow.collect { PurchaseLog.logger?.i { "Premium state changed" } }
            }
            refreshEntitlement()
        } catch (t: Throwable) {
            PurchaseLog.logger?.e(t) { "Billing initialize failed" }
        } finally {
            latch.countDown()
        }
    }

    private suspend fun refreshEntitlement(): EntitlementDataWrapper {
        val wrapper = entitlementManager.getEntitlementDataSync()
        onEntitlementUpdated(VIPChangeFrom.LOCAL.value, wrapper)
        return wrapper
    }

    /**
     * Restore unconsumed products
     */
    private suspend fun restorePurchases(
        purchases: List<Purchase>,
        skuModelList: List<SkuDetailsWrapper>
    ) {
        // A failure on one purchase is logged and the remaining purchases are still handled.
        if (purchases.isEmpty()) return
        purchases.forEach { purchase ->
            try {
                val productId = PurchaseUtils.getFirstProductId(purchase)
                    ?: return@forEach
                purchaseProcessor.handlePurchase(
                    skuModelList,
                    productId,
                    purchase,
                    "restore"
                ) { }
            } catch (t: Throwable) {
                PurchaseLog.logger?.e(t) { "Restore purchase failed" }
            }
        }
    }

    /**
     * Purchases backed by any valid entitlement are skipped; the rest are reported and passed to
     * the entitlement manager. The finally block always clears loading and acknowledges every
     * purchase, including on the "No lost entitlement" early return.
     */
    suspend fun processPurchases(
        purchases: ArrayList<Purchase>,
        skuModelList: List<SkuDetailsWrapper>,
        updateEntitlements: List<EntitlementsBean>
    ) {
        try {
            uiHelper.loading.emit(true)
            PurchaseLog.logger?.i { "Checking purchases against entitlements" }
            // Purchases for which no entitlement is valid have lost their entitlement.
            val deallocPurchases = ArrayList<Purchase>()
            purchases.forEach { purchase ->
                if (updateEntitlements.any {
                        it.hasValidEntitlementOfPurchase(purchase)
                    }) {
                    return@forEach
                }
                deallocPurchases.add(purchase)
            }
            if (deallocPurchases.isEmpty()) {
                PurchaseLog.logger?.i { "No lost entitlement" }
                return
            }
            deallocPurchases.forEach { purchase ->
                val e = PurchaseLostEntitlementException(
                    purchase,
                    updateEntitlements.firstOrNull {
                        it.originalTransactionId == purchase.orderId
                    }
                )
                PurchaseLog.logger?.e(e) { "Purchase lost entitlement" }
                getConfig()
                // The lost-entitlement exception goes to analytics only in builds with debugActive
                // set.
                if (BuildEnv.current().debugActive) {
                    AnalyticsTracker.logException(e)
                }
            }
            PurchaseLog.logger?.e { "Find ${deallocPurchases.size} lost entitlement, need restore." }

            entitlementManager.processPurchaseList(
                deallocPurchases,
                skuModelList,
                fromSource
            )
            PurchaseLog.logger?.i { "Lost entitlements processed" }
            // This is reached only when at least one entitlement was lost, so multiple purchases
            // with all entitlements valid are not reported.
            if (purchases.size > 1) {
                getConfig().onMultiplePurchases(purchases)
            }
        } finally {
            uiHelper.loading.emit(false)
            purchases.forEach { purchase ->
                uiHelper.acknowledgePurchase(purchase)
            }
        }
    }

    /**
     * A purchase whose first product id matches no fetched SKU is dropped here, so it is neither
     * processed, restored nor acknowledged. Entitlement checks run before restores.
     */
    suspend fun handleSkuFetch(entitlements: List<EntitlementsBean>) {
        val skuModelList = skuDetailsRepo.querySkuDetailsAll(15000L)

        val allPurchases = uiHelper.queryAllPurchases(10000L)
        val toProcessPurchases = ArrayList<Purchase>()
        val toRestorePurchases = ArrayList<Purchase>()
        allPurchases.forEach { purchase ->
            val sku = skuModelList.firstOrNull {
                it.sku == PurchaseUtils.getFirstProductId(purchase)
            }
                ?: return@forEach
            val entitlementId = sku.entitlementId
            // Credit and pack products are restored instead of being checked against entitlements.
            val isConsumable = entitlementId.matches("credit_(\\d+)".toRegex())
                    || entitlementId.matches("pack_(\\d+)".toRegex())
            if (isConsumable) {
                toRestorePurchases
            } else {
                toProcessPurchases
            }.add(purchase)
        }
        processPurchases(toProcessPurchases, skuModelList, entitlements)
        restorePurchases(toRestorePurchases, skuModelList)
    }

    suspend fun refreshAndHandle() {
        entitlementManager.refreshEntitlementsWithRetry().also { entitlements ->
            handleSkuFetch(entitlements)
        }
    }

    suspend fun measureInitDuration() {
        measureTimeMillis {
            initialize()
        }.let { ms ->
            PurchaseLog.logger?.i { "Billing initialize took ${ms}ms" }
        }
    }

    companion object {
        lateinit var config: PurchaseConfig

        @Volatile
        var INSTANCE: BillingManager? = null

        /**
         * Throws if config has not been assigned yet. entitlementManager also reads config on
         * first access.
         */
        fun getConfig(): VipEventReporter = config.eventReporter
    }
}
