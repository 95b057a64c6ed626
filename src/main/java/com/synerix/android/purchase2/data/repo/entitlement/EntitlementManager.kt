/*
 * Keeps the local entitlement table in step with Play purchases, server entitlement queries, web
 * orders and local grants, and reports the merged result after each change. Writers
 * (processPurchaseList, syncWebOrderEntitlements, refreshEntitlementsWithRetry,
 * giveLocalEntitlement) update PurchaseDatabase.entitlementDao and then call
 * notifyEntitlementChange. That call rereads the table through getEntitlementDataSync, adds valid
 * entitlements from the optional extra source, passes the result to the change callback and then
 * to processExtraEntitlements. processPurchase is the one entry point that delegates without
 * writing or notifying.
 */
package com.synerix.android.purchase2.data.repo.entitlement

import app.purchase.sync.PurchaseUserSync
import androidx.core.os.bundleOf
import app.billing3.PurchaseManager
import com.android.billingclient.api.Purchase
import com.synerix.android.purchase2.data.db.PurchaseDatabase
import com.synerix.android.purchase2.data.db.dao.addOrAppendLocalEntitlement
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsData
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import com.synerix.android.purchase2.data.repo.ServerReceiptChecker
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.core3.AppLogger
import app.billing.PurchaseProcessor
import purchase.billing.ProductRepository
import ads.config.ServiceLocator
import app.purchasestate.EventTracker
import app.coroutine3.UserIdUploader
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * The nullable eventTracker, extraSource and extraEntitlementProcessor are optional: when one is
 * null, the event logging, the merge step or the confirm step that uses it is skipped.
 */
class EntitlementManager(
    private val productMgr: ProductRepository,
    private val entitlementSource: EntitlementSource,
    private val receiptChecker: ServerReceiptChecker,
    private val eventTracker: EventTracker?,
    private val extraSource: IEntitlementSource?,
    private val purchaseAccountMgr: PurchaseUserSync,
    private val purchaseMgr: PurchaseManager,
    private val extraEntitlementProcessor: ExtraEntitlementProcessor?,
    private val entitlementChangeCallback: (String, EntitlementDataWrapper) -> Unit,
    private val webOrderMgr: UserIdUploader,
) {
    /**
     * Lazy, so the PurchaseProcessor is built only on the first processPurchase call or the first
     * non-empty processPurchaseList call.
     */
    private val purchaseProcessor by lazy {
        PurchaseProcessor(
            purchaseMgr,
            purchaseAccountMgr,
            receiptChecker,
            eventTracker,
            entitlementSource.entitlementRewriterMgr
        )
    }

    private suspend fun getDefaultUserId(): String = purchaseAccountMgr.resolveUserId()

    /**
     * Passes the local grant order id "free-order" and the current time to the DAO;
     * getEntitlementSync runs this before every read.
     */
    private fun confirmLocalEntitlementExpiration() {
        PurchaseDatabase.entitlementDao.confirmLocalEntitlementExpiration(
            "free-order",
            System.currentTimeMillis()
        )
    }

    /**
     * Entitlements from extraSource come first, then the local ones, in a list sized exactly. For
     * example, 2 valid extra plus 3 local gives 5 entries, with the extras at indexes 0 and 1. If
     * the extra source returns null or a null list, only the local entitlements are wrapped.
     */
    suspend fun getEntitlementDataSync(): EntitlementDataWrapper {
        val allVipClientInfoList = getEntitlementSync()
        return if (extraSource == null) {
            EntitlementDataWrapper(allVipClientInfoList)
        } else {
            val userId = getDefaultUserId()
            val vipServerInfo = extraSource.queryEntitlements(userId)
            val extraVipList =
                vipServerInfo?.entitlements?.filter { it.isValid() } ?: emptyList<EntitlementsBean>()
            val entitlementList = ArrayList<EntitlementsBean>(extraVipList.size + allVipClientInfoList.size).apply {
                addAll(extraVipList)
                addAll(allVipClientInfoList)
            }
            EntitlementDataWrapper(entitlementList)
        }
    }

    /**
     * A blocking database read. Each row is logged separately when a tracker exists, and is then
     * passed through extendExpireTimeIfExpired with one minute.
     */
    private fun getEntitlementSync(): List<EntitlementsBean> {
        confirmLocalEntitlementExpiration()
        val allVipList = PurchaseDatabase.entitlementDao.getAllMaybeValidEntitlements()
        return allVipList.map {
            eventTracker?.let { tracker ->
                val eventParams = mapOf(
                    "from" to "getEntitlementSync",
                    "action" to "getAllMaybeValidEntitlements",
                    "data" to it.toString()
                )
                tracker.logEvent("vip_read_from_db", bundleOf(*eventParams.toList().toTypedArray()))
            }

            it.extendExpireTimeIfExpired(1.minutes)
        }
    }

    suspend fun processPurchaseList(
        purchaseList: List<Purchase>?,
        productDetailsList: List<SkuDetailsWrapper>,
        from: String
    ): List<EntitlementsBean> {
        // A null or empty purchase list still leads to an empty insertAll and a SERVER_PURCHASE
        // notification, so listeners hear about it either way.
        val vipList = if (purchaseList.isNullOrEmpty()) {
            emptyList()
        } else {
            purchaseProcessor.processPurchaseList(purchaseList, productDetailsList, from)
        }

        // The logged data is cut to its first 100 characters to keep the event small.
        eventTracker?.logDbUpdate(
            mapOf(
                "from" to "processPurchaseList",
                "action" to "insertAll",
                "data" to vipList.toString().take(100)
            )
        )

        PurchaseDatabase.entitlementDao.insertAll(vipList)
        notifyEntitlementChange(VIPChangeFrom.SERVER_PURCHASE)
        return vipList
    }

    /**
     * Unlike getEntitlementSync, this reads every row, not only maybe-valid ones, and does not run
     * the local expiry check first.
     */
    fun queryAllAdFreeEntitlements(): List<EntitlementsBean> =
        PurchaseDatabase.entitlementDao.getAllEntitlements().filter { it.isAdFree() }

    suspend fun processPurchase(
        purchase: Purchase,
        productDetailsList: List<SkuDetailsWrapper>,
        from: String,
    ): List<EntitlementsBean> {
        // Does not write to the database and does not notify; callers that need either must do it
        // themselves.
        return purchaseProcessor.processPurchase(purchase, productDetailsList, from)
    }

    suspend fun loadFreshEntitlements(): List<EntitlementsData> {
        // 等待userId初始化完毕
        runCatching {
            // Waits at most 15 000 ms. The await result is ignored and errors are only logged, so
            // the code goes on to fetch user ids whether or not the latch opened.
            purchaseAccountMgr.initLatch.await(15.seconds.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        }.onFailure {
            getLogger()?.error(it) { "Waiting for user id initialization failed" }
        }

        val userIdList = purchaseAccountMgr.fetchAllUserIds(5)

        return coroutineScope {
            // Each user id gets its own parallel query, and the web order upload runs alongside
            // them. awaitAll keeps the input order, and null results are dropped. For example, 3
            // ids with one failed query and a null web result give 2 items. A failure in
            // uploadUserIds is not caught here, so it propagates and cancels the whole scope.
            val gpEntitlementJobs = userIdList.map { userId ->
                async { refreshEntitlementsByUserId(userId) }
            }

            val webPayEntitlementJob = async {
                webOrderMgr.uploadUserIds()
            }

            // Await all responses
            val allEntitlements = (gpEntitlementJobs + webPayEntitlementJob).awaitAll()
            allEntitlements.filterNotNull()
        }
    }

    private suspend fun refreshEntitlementsByUserId(userId: String): EntitlementsData? {
        getLogger()?.debug { "refreshEntitlements(userId=$userId), Thread=${Thread.currentThread().name}" }
        // Any exception becomes null, so one failing user id does not cancel the sibling queries
        // in loadFreshEntitlements.
        return runCatching {
            entitlementSource.queryEntitlements(userId)
        }.getOrNull()
    }

    suspend fun syncWebOrderEntitlements() {
        // When logged out, web pay rows are removed and listeners are told with a logout reason.
        if (!webOrderMgr.isLoggedIn()) {
            PurchaseDatabase.entitlementDao.deleteWebPayEntitlements()

            eventTracker?.logDbUpdate(
                mapOf(
                    "from" to "syncWebOrderEntitlements",
                    "action" to "logout"
                )
            )

            notifyEntitlementChange(VIPChangeFrom.SERVER_REFRESH_WEB_ORDER_LOGOUT)
            return
        }

        val entitlements = webOrderMgr.uploadUserIds()?.entitlements
        // A logged-in user with no web entitlements returns here without touching existing rows or
        // notifying.
        if (entitlements.isNullOrEmpty()) {
            getLogger()?.debug { "No web order entitlements." }
            return
        }

        eventTracker?.logDbUpdate(
            mapOf(
                "from" to "syncWebOrderEntitlements",
                "action" to "insertAll",
                "data" to entitlements.toString()
            )
        )
        PurchaseDatabase.entitlementDao.insertAll(entitlements)
        notifyEntitlementChange(VIPChangeFrom.SERVER_REFRESH_WEB_ORDER)
        getLogger()?.debug { "refreshEntitlements finished." }
    }

    private suspend fun refreshEntitlements(entitlementsDataList: List<EntitlementsData>): List<EntitlementsBean> {
        getLogger()?.debug { "refreshEntitlements started..." }
        // An empty result, such as when every retry came back empty, leaves the table untouched so
        // existing online rows are not wiped.
        if (entitlementsDataList.isEmpty()) {
            getLogger()?.error { "refreshEntitlements: entitlementsDataList is empty, something error may happened." }
            return emptyList()
        }

        getLogger()?.debug { "Server return ${entitlementsDataList.size} EntitlementsData, will refresh entitlement database" }

        eventTracker?.logDbUpdate(
            mapOf(
                "from" to "refreshEntitlements",
                "action" to "deleteAllOnlineEntitlements"
            )
        )
        // Deletion comes before insertion, so online rows missing from the server response
        // disappear. Items whose entitlements are null are skipped. For example, two responses
        // holding 3 and 0 entitlements insert 3 rows.
        PurchaseDatabase.entitlementDao.deleteAllOnlineEntitlements()

        val entitlementsList = entitlementsDataList
            .mapNotNull { it.entitlements }
            .flatten()

        eventTracker?.logDbUpdate(
            mapOf(
                "from" to "refreshEntitlements",
                "action" to "insertAll",
                "data" to entitlementsList.toString()
            )
        )
        PurchaseDatabase.entitlementDao.insertAll(entitlementsList)
        notifyEntitlementChange(VIPChangeFrom.SERVER_REFRESH)
        getLogger()?.debug { "refreshEntitlements finished." }

        return entitlementsList
    }

    private suspend fun notifyEntitlementChange(from: VIPChangeFrom) {
        val entitlementDataWrapper = getEntitlementDataSync()
        // The callback receives the enum's value string and runs before the extra entitlements are
        // processed.
        entitlementChangeCallback.invoke(from.value, entitlementDataWrapper)
        processExtraEntitlements(entitlementDataWrapper.entitlements)
    }

    suspend fun processExtraEntitlements(validEntitlements: List<EntitlementsBean>) {
        // SKU details are queried for every product id, including free and web pay ones, even when
        // no extra processor exists. Only the other entitlements are passed on to confirm.
        val skuDetailsList = productMgr.querySkuDetailsAll(validEntitlements.map { it.productIdentifier })

        val extraEntitlements = validEntitlements.filter {
            it.productIdentifier != "free-product" && it.productIdentifier != "web-pay-product"
        }
        extraEntitlementProcessor?.confirm(extraEntitlements, skuDetailsList)
    }

    /**
     * 本地赠送权益
     */
    suspend fun giveLocalEntitlement(
        entitlementId: String = "premium",
        orderId: String = "free-order",
        productId: String = "free-product",
        duration: Duration,
        extendIfExists: Boolean,
    ) {
        // The user id is resolved twice, once for the log and once for the write. The default
        // order id "free-order" matches the one passed to confirmLocalEntitlementExpiration.
        eventTracker?.logDbUpdate(
            mapOf(
                "from" to "giveLocalEntitlement",
                "action" to "addOrAppendLocalEntitlement",
                "data" to mapOf(
                    "userId" to purchaseAccountMgr.resolveUserId(),
                    "entitlementId" to entitlementId,
                    "orderId" to orderId,
                    "productId" to productId,
                    "duration" to duration.inWholeMilliseconds.toString(),
                    "extendIfExists" to extendIfExists.toString()
                ).toString()
            )
        )

        PurchaseDatabase.entitlementDao.addOrAppendLocalEntitlement(
            entitlementId = entitlementId,
            orderId = orderId,
            productId = productId,
            duration = duration,
            userId = purchaseAccountMgr.resolveUserId(),
            extendIfExists = extendIfExists
        )
        notifyEntitlementChange(VIPChangeFrom.LOCAL_GIVE)
    }

    suspend fun refreshEntitlementsWithRetry(allowTryTimes: Int = 1): List<EntitlementsBean> {
        var tryTimes = allowTryTimes
        // At least one attempt always runs, even if 0 or a negative count is passed.
        if (tryTimes < 1) tryTimes = 1

        var entitlementsDataList: List<EntitlementsData> = emptyList()

        var t = 0
        // The loop stops at the first non-empty result. The wait before attempt t is 5000·t ms,
        // capped at 20000: 5 s, 10 s, 15 s, then 20 s for each later attempt.
        while (t < tryTimes && entitlementsDataList.isEmpty()) {
            if (t > 0) {
                delay((5000L * t).coerceAtMost(20000L))
            }

            entitlementsDataList = loadFreshEntitlements()
            getLogger()?.debug { "refreshEntitlementsWithRetry: try $t/$tryTimes, size=${entitlementsDataList.size}" }
            t++
        }

        // Runs even after the last attempt came back empty; refreshEntitlements then returns an
        // empty list without changing the database.
        return refreshEntitlements(entitlementsDataList)
    }

    /**
     * May be null; every logging call uses ?. so nothing is logged in that case.
     */
    private fun getLogger(): AppLogger? = ServiceLocator.entitlementLogger
}
