/*
 * Builds one billing-related service per integer key when invoked, so one class can back several
 * lazy slots of a BillingManager. Each branch pulls its dependencies from the owner through
 * getters or by reading its lazy fields and casting, so running one branch may force other
 * services to be built first. Keys 0 to 8 each map to a fixed type, and any other key produces a
 * CreditPurchaseHandler.
 */
package app.billing

import app.billing2.EntitlementRewriter
import app.billing3.PurchaseManager
import app.coroutine3.UserIdUploader
import app.purchase.sync.PurchaseUserSync
import app.purchase.sync.TokenFactory
import app.purchase.sync.UserIdFetcher
import app.purchasestate.PurchaseStateCollector
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.purchase2.data.repo.HttpManager
import com.synerix.android.purchase2.data.repo.ServerReceiptChecker
import com.synerix.android.purchase2.data.repo.entitlement.EntitlementManager
import com.synerix.android.purchase2.data.repo.entitlement.EntitlementSource
import ads.config.ServiceLocator
import logging.ErrorHandler
import purchase.CreditPurchaseHandler
import purchase.billing.ProductRepository

class ServiceFactory(
    private val owner: BillingManager,
    private val key: Int
) : Function0<Any> {

    /**
     * invoke keeps no state, so every call constructs a new instance.
     */
    override fun invoke(): Any = when (key) {
        0 -> {
            val ctx = AppContextHolder.appContext
            val eventTracker = owner.getConfig()
            // The owner serves as both the purchases-updated listener and the state listener, and
            // getConfig() supplies the analytics tracker, which BillingClientManager accepts as
            // null.
            BillingClientManager(ctx, owner, owner, eventTracker)
        }
        1 -> {
            // Reading lifecycleLazy builds its value on first access; the cast throws
            // ClassCastException if that lazy holds another type, and the same holds for every
            // lazy cast below.
            val clientManager = (owner.lifecycleLazy.value) as BillingClientManager
            val prefs = owner.getPrefs()
            ProductRepository(clientManager, prefs)
        }
        2 -> {
            val tokenFactory = (owner.prefsLazy.value) as TokenFactory
            val prefs = owner.getPrefs()
            val eventTracker = owner.getConfig()
            ServerReceiptChecker(tokenFactory, prefs, eventTracker)
        }
        3 -> {
            val tokenFactory = (owner.prefsLazy.value) as TokenFactory
            val prefs = owner.getPrefs()
            UserIdFetcher(tokenFactory, prefs)
        }
        4 -> {
            val clientManager = (owner.lifecycleLazy.value) as BillingClientManager
            val eventTracker = owner.getConfig()
            PurchaseManager(clientManager, eventTracker)
        }
        5 -> {
            val ctx = AppContextHolder.appContext
            val clientManager = (owner.lifecycleLazy.value) as BillingClientManager
            val uiHelper = owner.getUiHelper()
            val userIdFetcher = (owner.restoreLazy.value) as UserIdFetcher
            val productRepository = owner.getSkuDetailsRepo()
            val prefs = owner.getPrefs()
            val eventTracker = owner.getConfig()
            PurchaseUserSync(ctx, uiHelper, clientManager, productRepository, userIdFetcher, prefs, eventTracker)
        }
        6 -> {
            val uiHelper = owner.getUiHelper()
            PurchaseStateCollector(uiHelper)
        }
        7 -> {
            val config = BillingManager.config
            val okhttpClient = HttpManager.okhttpClient
            val prefs = owner.getPrefs()
            val logger = (ServiceLocator.uploaderLogger.value) as ErrorHandler
            // Both jobs get the owner and a null second argument before being handed to the
            // uploader.
            val loadJob = LoadEntitlementJob(owner, null)
            val syncJob = SyncServerEntitlementsJob(owner, null)
            UserIdUploader(config.baseUrl, okhttpClient, prefs, logger, loadJob, syncJob)
        }
        8 -> {
            val productRepository = owner.getSkuDetailsRepo()
            val tokenFactory = (owner.prefsLazy.value) as TokenFactory
            val prefs = owner.getPrefs()
            val rewriter = (owner.queryLazy.value) as EntitlementRewriter
            val sourceEventTracker = owner.getConfig()
            // The source is assembled inside this branch, so each EntitlementManager built this
            // way gets its own EntitlementSource.
            val source = EntitlementSource(tokenFactory, prefs, rewriter, sourceEventTracker)
            val receiptChecker = (owner.purchaseLazy.value) as ServerReceiptChecker
            val eventTracker = owner.getConfig()
            val purchaseUserSync = owner.getPurchaseRepo()
            val uiHelper = owner.getUiHelper()
            // Bound reference, so entitlement changes are delivered to this same owner instance.
            val callback = owner::onEntitlementsChanged
            // Key 8 reads four owner lazies: prefsLazy, queryLazy, purchaseLazy and latchLazy.
            val uploader = (owner.latchLazy.value) as UserIdUploader
            EntitlementManager(productRepository, source, receiptChecker, eventTracker, null, purchaseUserSync, uiHelper, null, callback, uploader)
        }
        else -> {
            val uiHelper = owner.getUiHelper()
            val purchaseUserSync = owner.getPurchaseRepo()
            val productRepository = owner.getSkuDetailsRepo()
            val em = owner.getEntitlementManager()
            val scope = owner.getScope()
            // The tracker here comes from the static BillingManager.config, not from getConfig()
            // as in the other branches.
            CreditPurchaseHandler(uiHelper, purchaseUserSync, productRepository, em, scope, BillingManager.config.internalEventTracker)
        }
    }
}
