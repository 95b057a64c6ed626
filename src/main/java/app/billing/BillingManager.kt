/*
 * Connects Play Billing to the app's entitlement and VIP state. Billing callbacks and initialize()
 * feed purchases into the entitlement manager, and each entitlement result that reaches
 * onEntitlementUpdated rewrites premiumData, entitlementState and longestEntitlement. When a
 * vipListener is set, that same call also reports status events and resolves VipManager's pending
 * callback. Lazy fields build the collaborators on first use; they share one Gson instance and the
 * config's event tracker. initialize() runs once: it launches the connection, user-id sync and a
 * refresh on the IO scope, loads entitlements on the caller's coroutine, and always opens
 * initLatch.
 */
package app.billing

import android.app.Activity
import android.content.Intent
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
import ads.config.ServiceLocator
import app.billing.util.CommonUtils
import app.billing2.EntitlementRewriter
import app.billing3.PurchaseManager
import app.config.PurchaseConfig
import app.core.utils.getFirstProductId
import app.coroutine3.UserIdUploader
import app.purchase.sync.PurchaseUserSync
import app.purchase.sync.TokenFactory
import app.purchase.sync.UserIdFetcher
import app.purchasestate.EventTracker
import app.purchasestate.PurchaseStateCollector
import app.ui.helpers.VipManager
import app.vip.VipListener
import com.google.gson.Gson
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.purchase2.data.repo.HttpManager
import com.synerix.android.purchase2.data.repo.ServerReceiptChecker
import com.synerix.android.purchase2.data.repo.entitlement.EntitlementSource
import purchase.billing.ProductRepository
import premium.PremiumEntry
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.system.measureTimeMillis

/**
 * Passes itself to BillingClientManager as both listeners, so purchase updates and setup results
 * arrive here. Construction already reaches getConfig() through the eager entitlementDetailsFlow,
 * so the companion's config must be assigned first.
 */
class BillingManager : PurchasesUpdatedListener, BillingClientStateListener, LifecycleObserver {
    /**
     * The single Gson instance handed to the product repository, receipt checker, user-id fetcher,
     * purchase sync and entitlement source.
     */
    val prefs by lazy { Gson() }
    /**
     * Makes initialize() run its body at most once, since getAndSet(true) returns true on every
     * call after the first.
     */
    private val started = AtomicBoolean(false)

    /**
     * When null, onPurchasesUpdated skips the VipManager loading and callback handling, and
     * onEntitlementUpdated stops after updating the state flows.
     */
    var vipListener: VipListener? = null

    /**
     * Written by subscribe(); used as "from" in the failure event and as the source passed to
     * processPurchaseList.
     */
    internal var fromSource: String = "unset"
    private var productId: String = ""

    /**
     * SupervisorJob keeps one failing launched task from cancelling the sibling tasks that
     * initialize() starts on this scope.
     */
    val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    /**
     * Null until the first entitlement update; onEntitlementUpdated reads it as the previous state
     * before replacing it.
     */
    val premiumData = MutableStateFlow<EntitlementDataWrapper?>(null)
    private val longestEntitlement = MutableStateFlow<EntitlementsBean?>(null)
    /**
     * Starts as Unset, so isVip() returns false until the first entitlement update sets Vip or
     * NonVip.
     */
    val entitlementState = MutableStateFlow(EntitlementState.Unset)

    /**
     * Built with the config's event tracker, which throws if the companion config has not been
     * assigned.
     */
    val billingClientManager by lazy {
        BillingClientManager(AppContextHolder.appContext, this, this, getConfig())
    }

    val skuDetailsRepo by lazy { ProductRepository(billingClientManager, prefs) }

    val uiHelper by lazy { PurchaseManager(billingClientManager, getConfig()) }

    /** Reports the purchases, entitlements and history records at start. */
    val snapshotReporter = lazy { PurchaseStateCollector(uiHelper) }

    /**
     * Reads the companion config directly, so that lateinit must already be set; otherwise first
     * access throws UninitializedPropertyAccessException.
     */
    private val tokenFactory by lazy { TokenFactory(config.authConfig, config.iapDeviceId, config.appKey) }

    private val receiptChecker by lazy { ServerReceiptChecker(tokenFactory, prefs, getConfig()) }

    /**
     * Pairs each entitlement with the product whose sku equals its productIdentifier. For example,
     * an entitlement for "a" with no product "a" in the list gets a null product. A null
     * premiumData yields an empty list. Initialized eagerly, so it forces skuDetailsRepo and its
     * billing client during construction.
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

    val purchaseRepo by lazy {
        PurchaseUserSync(
            AppContextHolder.appContext, uiHelper, billingClientManager, skuDetailsRepo,
            UserIdFetcher(tokenFactory, prefs), prefs, getConfig()
        )
    }

    /**
     * Hands onEntitlementUpdated to the manager as its update callback, alongside the shared
     * repositories and a user-id uploader built from the config's base URL.
     */
    val entitlementManager by lazy {
        val source = EntitlementSource(tokenFactory, prefs, EntitlementRewriter(config.productLookup), getConfig())
        val uploader = UserIdUploader(config.baseUrl, HttpManager.okhttpClient, prefs, ServiceLocator.uploaderLogger, null, null)
        EntitlementManager(
            skuDetailsRepo, source, receiptChecker, getConfig(), null, purchaseRepo, uiHelper, null,
            ::onEntitlementUpdated, uploader
        )
    }

    /**
     * Exposed as the Lazy itself, so callers can check isInitialized before touching it. Its count
     * of one drops in initialize()'s finally block.
     */
    val initLatch = lazy { CountDownLatch(1) }
    private val latch by initLatch


    /**
     * Emits a Triple whenever products, loading or purchase state change, but only after all three
     * have emitted once. initialize() collects it for logging.
     */
    val combinedPremiumFlow = combine(
        skuDetailsRepo.productsFlow,
        uiHelper.loading,
        uiHelper.purchaseState
    ) { details, loading, processing ->
        Triple(details, loading, processing)
    }

    /**
     * Picks the entitlement with id "premium". Until the combined flow emits, the state holds the
     * current longestEntitlement with a null product, whatever its entitlement id.
     */
    fun premiumStateIn(
        scope: CoroutineScope,
        started: SharingStarted
    ): StateFlow<EntitlementWithProductDetail?> {
        return entitlementDetailsFlow
            .map { details -> details.firstOrNull { it.entitlementsBean.entitlementId == "premium" } }
            .stateIn(
                scope,
                started,
                premiumData.value?.longestEntitlement?.let {
                    EntitlementWithProductDetail(it, null)
                }
            )
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Marks the purchase state as Updated before anything else, whatever the response code.
        uiHelper.purchaseState.value = ConnectionState.Updated
        ServiceLocator.logger?.i {
            "onPurchasesUpdated: ${CommonUtils.billingResponseName(billingResult.responseCode)}, count=${purchases?.size}"
        }

        // With a listener set, an OK response turns on VipManager's loading flag, which
        // onEntitlementUpdated later clears. Any other response resolves the pending callback with
        // false and clears it, so it fires only once.
        if (vipListener != null) {
            if (CommonUtils.isOkResponse(billingResult)) {
                VipManager.loadingFlow.value = true
            } else {
                VipManager.pendingCallback?.invoke(false)
                VipManager.pendingCallback = null
            }
        }

        // On success, purchases are processed on the IO scope and the method returns, leaving
        // loading untouched. Only failures go on to the event and the loading reset.
        if (CommonUtils.isOkResponse(billingResult)) {
            scope.launch {
                processPurchases(purchases)
            }
            return
        }
        // User cancellation is not reported as a failure, but every non-OK response still clears
        // the loading flag.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            getConfig().logEvent(
                "vip_subscribe_failed",
                bundleOf(
                    "from" to fromSource,
                    "reason" to CommonUtils.billingResponseName(billingResult.responseCode)
                )
            )
        }
        uiHelper.loading.value = false
    }

    /**
     * Replaces the subscription holding oldSku with newSku. onResult receives only failures: a
     * missing product, no SUBS purchase for oldSku within the 300 ms query, or any error while
     * building params. It is always called on Main.
     */
    suspend fun launchBillingFlow(
        activity: Activity,
        oldSku: String,
        newSku: String,
        @BillingFlowParams.SubscriptionUpdateParams.ReplacementMode prorationMode: Int,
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
                .setOldPurchaseToken(purchaseInfo.purchaseToken)
                .setSubscriptionReplacementMode(prorationMode)
                .build()
            val params = buildBillingParams()
                .setSkuDetails(newSkuDetails)
                .setSubscriptionUpdateParams(updateParams)
                .build()
            // The launch is posted to the UI thread, so exceptions thrown inside that block fall
            // outside this try.
            activity.runOnUiThread {
                uiHelper.launchPurchaseFlow(activity, params)
            }
        } catch (t: Throwable) {
            withContext(Dispatchers.Main) {
                onResult(t)
            }
        }
    }

    /**
     * The vip_subscribe event is logged before the lookup, so it is sent even when the product is
     * missing and the method returns without launching.
     */
    suspend fun subscribe(activity: Activity, sku: String, from: String) {
        getConfig().logEvent("vip_subscribe", bundleOf("from" to from, "product_id" to sku))

        fromSource = from
        productId = sku
        val details = skuDetailsRepo.productsFlow.value.firstOrNull {
            it.sku == sku
        }?.skuDetails ?: run {
            ServiceLocator.logger?.i { "SkuDetails($sku) not found" }
            return
        }

        val builder = buildBillingParams().setSkuDetails(details)
        withContext(Dispatchers.Main) {
            uiHelper.launchPurchaseFlow(activity, builder.build())
        }
    }

    /**
     * Resolves the purchase user id, which may suspend, and puts the same value in both the
     * profile-id and account-id fields of the builder.
     */
    private suspend fun buildBillingParams(): BillingFlowParams.Builder {
        val accountAndInternalIds = purchaseRepo.resolveUserId()
        return BillingFlowParams.newBuilder()
            .setObfuscatedProfileId(accountAndInternalIds)
            .setObfuscatedAccountId(accountAndInternalIds)
    }

    /**
     * Callback when entitlement data updated.
     */
    private fun onEntitlementUpdated(from: String, data: EntitlementDataWrapper) {
        // The params read premiumData and longestEntitlement before they are overwritten below, so
        // the "pre_" values describe the previous state. Each entitlement string is cut to 100
        // characters.
        ServiceLocator.logger?.i { "Entitlement updated: $data" }

        val reporter = getConfig()
        val params = mapOf(
            "from" to from,
            "pre_hasEntitlement" to premiumData.value?.hasEntitlement().toString(),
            "cur_hasEntitlement" to data.hasEntitlement().toString(),
            "pre_entitlement" to longestEntitlement.value.toString().take(100),
            "cur_entitlement" to data.findTopLevelEntitlement().toString().take(100),
        )
        reporter.logEvent("vip_entitlement_changed", bundleOf(*params.toList().toTypedArray()))

        // The flows are written in this order, so collectors of premiumData can see new data while
        // entitlementState still holds the old value.
        premiumData.value = data
        val hasEntitlement = data.hasEntitlement()
        entitlementState.value = if (hasEntitlement) EntitlementState.Vip else EntitlementState.NonVip
        longestEntitlement.value = data.longestEntitlement
        // Copied to a local so the null check holds for the whole block, even if the property
        // changes.
        val listener = vipListener
        if (listener != null) {
            // Filtered only for the log line below.
            val validB = data.entitlements
                .filter {
                    it.isValid()
                }

            listener.callback(hasEntitlement)

            VipManager.logger.log { "isVip=$hasEntitlement, valid entitlements=$validB" }
            val statusReporter = getConfig()
            val bundle = bundleOf("isVip" to hasEntitlement.toString())
            // The payment and purchase fields are added only when VipManager has a longest
            // entitlement. Dates use the US locale and the device's default time zone.
            val bean = VipManager.longestEntitlement
            if (bean != null) {
                bundle.putString("paymentState", bean.paymentState.toString())
                bundle.putString("productId", bean.productIdentifier)
                bundle.putString("entitlementId", bean.entitlementId)
                bundle.putString("transactionId", bean.transactionId)
                bundle.putString(
                    "purchaseTime",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(bean.purchaseDateMs))
                )
                bundle.putString(
                    "expiresTime",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(bean.expiresDateMs))
                )
            }
            statusReporter.logEvent("vip_status_changed", bundle)
            getConfig().setUserProperty("is_vip", hasEntitlement.toString())
            // VIP users get product and order ids from VipManager's manager's longestEntitlement,
            // falling back to an empty string when it is null.
            if (hasEntitlement) {
                val vipProductId =
                    VipManager.manager.longestEntitlement.value?.productIdentifier ?: ""
                getConfig().setUserProperty("vip_product_id", vipProductId)
                val vipOrderId =
                    VipManager.manager.longestEntitlement.value?.transactionId ?: ""
                getConfig().setUserProperty("vip_order_id", vipOrderId)
            } else {
                // For non-VIP users, each expired entitlement with a non-null productIdentifier
                // starts its own coroutine on VipManager's scope. Entries with null ids are
                // skipped.
                val entitlements = VipManager.manager.premiumData.value
                    ?.entitlements
                    ?.toList()
                    ?: emptyList()
                VipManager.logger.log { "Non-vip entitlements: $entitlements" }
                for (entitlement in entitlements) {
                    if (entitlement.isExpired()) {
                        val expiredProductId = entitlement.productIdentifier ?: continue
                        VipManager.scope.value.launch {
                            VipManager.handleExpiredProduct(expiredProductId)
                        }
                    }
                }
            }
            // Clears the loading flag set in onPurchasesUpdated, then resolves the pending
            // callback with the result and clears it, so it runs once.
            if (VipManager.loadingFlow.value) {
                VipManager.loadingFlow.value = false
            }
            VipManager.pendingCallback?.invoke(hasEntitlement)
            VipManager.pendingCallback = null
        }
    }

    /**
     * Left empty, so a disconnect triggers no reconnect or state change here.
     */
    override fun onBillingServiceDisconnected() {
    }

    /**
     * Only a successful setup starts a refresh; other setup results are ignored.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            scope.launch {
                refreshAndHandle()
            }
        }
    }

    /**
     * The launched tasks run concurrently and are not awaited; only refreshEntitlement() runs on
     * the caller's coroutine. Errors from it are logged, and the finally block releases latch
     * waiters either way. A second call returns at once without touching the latch.
     */
    suspend fun initialize() {
        if (started.getAndSet(true)) return
        try {
            ServiceLocator.logger?.i { "Billing initialize" }
            scope.launch { billingClientManager.connect() }
            scope.launch { syncConnection() }
            // Syncs the purchase user ids once, which also opens the user-id latch refreshes wait on.
            scope.launch { purchaseRepo.getUserIds() }
            scope.launch { refreshAndHandle() }
            scope.launch {
                uiHelper.purchaseState.collect { ServiceLocator.logger?.i { "Purchase state: $it" } }
            }
            scope.launch {
                combinedPremiumFlow.collect { ServiceLocator.logger?.i { "Premium state changed" } }
            }
            refreshEntitlement()
        } catch (t: Throwable) {
            ServiceLocator.logger?.e(t) { "Billing initialize failed" }
        } finally {
            latch.countDown()
        }
    }

    /**
     * Tags the synchronously loaded data as coming from the local source before passing it through
     * the common update path.
     */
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
        // Each purchase gets its own try, so one failed restore does not stop the others.
        if (purchases.isEmpty()) return
        purchases.forEach { purchase ->
            try {
                entitlementManager.processPurchase(purchase, skuModelList, "restore")
            } catch (t: Throwable) {
                ServiceLocator.logger?.e(t) { "Restore purchase failed" }
            }
        }
    }

    /**
     * A purchase keeps its entitlement if any entitlement is valid for it. For example, with three
     * purchases and one uncovered, only that one goes to processPurchaseList. The finally block
     * clears loading and acknowledges every purchase, covered or not, including after the early
     * return.
     */
    suspend fun processPurchases(
        purchases: ArrayList<Purchase>,
        skuModelList: List<SkuDetailsWrapper>,
        updateEntitlements: List<EntitlementsBean>
    ) {
        try {
            uiHelper.loading.emit(true)
            ServiceLocator.logger?.i { "Checking purchases against entitlements" }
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
                ServiceLocator.logger?.i { "No lost entitlement" }
                return
            }
            // Each lost purchase is matched by orderId to an entitlement's originalTransactionId,
            // or null if none matches. The exception is only logged, never thrown.
            deallocPurchases.forEach { purchase ->
                val e = PurchaseLostEntitlementException(
                    purchase,
                    updateEntitlements.firstOrNull {
                        it.originalTransactionId == purchase.orderId
                    }
                )
                ServiceLocator.logger?.e(e) { "Purchase lost entitlement" }
            }
            ServiceLocator.logger?.e { "Find ${deallocPurchases.size} lost entitlement, need restore." }

            entitlementManager.processPurchaseList(
                deallocPurchases,
                skuModelList,
                fromSource
            )
            ServiceLocator.logger?.i { "Lost entitlements processed" }
            // Reached only when some entitlement was lost; the count includes all purchases, not
            // just the lost ones.
            if (purchases.size > 1) {
                getConfig().onMultiPurchases(purchases)
            }
        } finally {
            uiHelper.loading.emit(false)
            purchases.forEach { purchase ->
                uiHelper.acknowledgePurchase(purchase)
            }
        }
    }

    suspend fun handleSkuFetch(entitlements: List<EntitlementsBean>) {
        // Products load with a 15 s timeout and purchases with 10 s. Purchases whose first product
        // id matches no loaded product are skipped.
        val skuModelList = skuDetailsRepo.loadProductsWithTimeout(15000L)

        val allPurchases = uiHelper.queryAllPurchases(10000L)
        val toProcessPurchases = ArrayList<Purchase>()
        val toRestorePurchases = ArrayList<Purchase>()
        allPurchases.forEach { purchase ->
            val sku = skuModelList.firstOrNull {
                it.sku == purchase.getFirstProductId()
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
        // Entitlement checks finish before restores begin, because both run one after the other on
        // this coroutine.
        processPurchases(toProcessPurchases, skuModelList, entitlements)
        restorePurchases(toRestorePurchases, skuModelList)
    }

    /**
     * Runs both from initialize() and after a successful billing setup, each time on the IO scope.
     */
    suspend fun refreshAndHandle() {
        entitlementManager.refreshEntitlementsWithRetry().also { entitlements ->
            handleSkuFetch(entitlements)
        }
    }

    suspend fun measureInitDuration() {
        // Measures only initialize()'s own work, not the jobs it launches. Calls after the first
        // return almost at once.
        measureTimeMillis {
            initialize()
        }.let { ms ->
            ServiceLocator.logger?.i { "Billing initialize took ${ms}ms" }
        }
    }

    /** True while the stored entitlements make the user VIP; the gates (ads, paywall) read it. */
    fun isVip(): Boolean = entitlementState.value == EntitlementState.Vip

    /**
     * A VIP user gets true at once; any other user is asked to upgrade on the purchase page,
     * opened from [entry].
     */
    fun requestPremium(activity: Activity, entry: PremiumEntry, onResult: (Boolean) -> Unit) {
        if (isVip()) {
            onResult(true)
            return
        }
        // Non-VIP users get the purchase page opened by class name, with entry.name as
        // "key_page_from"; onResult is not called on this path.
        val intent = Intent().setClassName(activity, "com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity")
        activity.startActivity(intent.putExtra("key_page_from", entry.name))
    }

    /**
     * Same result as isVip().
     */
    fun isEnabled(): Boolean = isVip()

    /**
     * Same result as isVip().
     */
    fun isActive(): Boolean = isVip()

    /** The premium entitlement with its product (null without one), which the home screen's subscription tips read. */
    fun statusFlow(): Flow<EntitlementWithProductDetail?> =
        entitlementDetailsFlow.map { details -> details.firstOrNull { it.entitlementsBean.entitlementId == "premium" } }

    companion object {
        /**
         * Must be assigned before a BillingManager is constructed or getConfig() is called;
         * reading it earlier throws.
         */
        lateinit var config: PurchaseConfig

        /** The app's billing manager, the one VipManager holds; callers name it these ways. */
        @JvmStatic
        val instance: BillingManager get() = VipManager.manager

        @JvmStatic
        val defaultFilter: BillingManager get() = VipManager.manager

        @JvmStatic
        val vipState: BillingManager get() = VipManager.manager

        @JvmStatic
        val utils: BillingManager get() = VipManager.manager

        @JvmStatic
        fun getPurchaseManager(): BillingManager = VipManager.manager

        @Volatile
        var INSTANCE: BillingManager? = null

        /**
         * Every event and user-property call in this class goes through this tracker.
         */
        fun getConfig(): EventTracker = config.eventReporter
    }
}
