/*
 * Collects the user ids linked to this device's purchases and keeps one current purchase account
 * id. resolveUserId takes a cached account, or else a fetched one, or else the default user id.
 * fetchAllUserIds merges that id with ids from active purchases, entitlements and stored history.
 * syncPurchaseHistory, reached through getUserIds, finds purchases that are neither active nor
 * already recorded, asks serverUserChecker for their user ids and stores them only when all match.
 * Two separate mutexes serialize id resolution and history sync, and initLatch opens once
 * getUserIds finishes.
 */
package app.purchase.sync

import ads.config.ServiceLocator
import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit
import app.billing.BillingClientManager
import app.billing.BillingManager
import app.billing3.PurchaseManager
import app.purchasestate.EventTracker
import app.util2.AppUtils
import app.core.utils.getObfuscatedAccountId
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.purchase2.data.db.PurchaseDatabase
import com.synerix.android.purchase2.data.entity.history.PurchaseHistoryRecordEntity
import com.synerix.android.purchase2.data.store.appPurchaseDataStore
import com.synerix.android.purchase2.data.store.getHistoryUserAccounts
import com.synerix.android.purchase2.data.store.getPurchaseAccount
import com.synerix.android.purchase2.data.store.saveHistoryUserAccounts
import com.synerix.android.purchase2.data.store.savePurchaseAccount
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import androidx.core.os.bundleOf
import com.google.gson.Gson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import purchase.billing.ProductRepository
import userid.UserIdProvider
import java.util.concurrent.CountDownLatch

/**
 * 管理购买和用户之间的同步逻辑
 */
class PurchaseUserSync(
    val appContext: Context,
    val purchaseMgr: PurchaseManager,
    val billingClientMgr: BillingClientManager,
    val productMgr: ProductRepository,
    val serverUserChecker: UserIdFetcher,
    val gson: Gson,
    val eventTracker: EventTracker?
) {

    /**
     * Only its nullness is read: while it is non-null, setCustomUserId also pushes the resolved id
     * to Crashlytics.
     */
    var syncCallback: Any? = null

    private val accountIdProvider: AccountIdFetcher by lazy {
        AccountIdFetcher(
            jsonParser = gson,
            eventTracker = eventTracker,
            context = appContext
        )
    }

    /**
     * Serializes resolveUserId, so concurrent callers cannot both fetch and save a purchase
     * account.
     */
    private val userIdLock by lazy { Mutex() }

    private val historyLock by lazy { Mutex() }

    /**
     * Has a count of one, so the first getUserIds call releases every waiter, and later countDown
     * calls change nothing.
     */
    val initLatch = CountDownLatch(1)

    fun setCustomUserId(id: String) {
        // Only acts when the id changes; the next read picks up the new preference value.
        if (UserIdProvider.getUserId() != id) {
            AppContextHolder.appContext.applicationContext
                .getSharedPreferences("app_custom_id_sp", MODE_PRIVATE).edit {
                    putString("app_custom_user_id", id)
                }
            ServiceLocator.accountLogger?.debug { "setCustomUserId" }
            // The Crashlytics id is updated only once a callback has been set.
            if (syncCallback != null) {
                Firebase.crashlytics.setUserId(UserIdProvider.getUserId())
            }
        }
    }

    /**
     * 查找所有用户id
     */
    suspend fun fetchAllUserIds(limit: Int): List<String> {
        // The resolved id goes first, so it always leads the merged list.
        val purchaseAccountId = resolveUserId()
        ServiceLocator.accountLogger?.debug { "currentUserId: $purchaseAccountId" }
        val activatePurchaseAccounts = purchaseMgr
            .queryAllPurchases(3_000)
            .mapNotNull { it.getObfuscatedAccountId()?.takeIf { id -> id.isNotEmpty() } }
        ServiceLocator.accountLogger?.debug { "activatePurchaseAccounts: $activatePurchaseAccounts" }
        val historyRecordIds = appContext.appPurchaseDataStore.getHistoryUserAccounts(gson)
        ServiceLocator.accountLogger?.debug { "historyRecordIds: $historyRecordIds" }
        val entitlementIds = PurchaseDatabase.entitlementDao.getAllUserIds(5)
        ServiceLocator.accountLogger?.debug { "entitlementIds: $entitlementIds" }
        //这里不要使用set去重，要保持顺序
        val distinct =
            (listOf(purchaseAccountId) + activatePurchaseAccounts + entitlementIds + historyRecordIds)
                .distinct()
        // distinct keeps the first occurrence of each id, so order follows the source priority.
        // Example: current "a", active ["b","a"], entitlements ["c"], history ["b","d"], limit 3
        // gives ["a","b","c"].
        val result = distinct.take(limit)
        ServiceLocator.accountLogger?.debug { "allUserIds: $result" }
        // The event is logged only when a tracker was supplied, and the lists are sent as their
        // string forms.
        eventTracker?.let { tracker ->
            val params = mapOf(
                "currentUserId" to purchaseAccountId,
                "activatePurchaseAccounts" to activatePurchaseAccounts.toString(),
                "historyRecordIds" to historyRecordIds.toString(),
                "entitlementIds" to entitlementIds.toString()
            )
            tracker.logEvent(
                "vip_get_all_history_ids",
                bundleOf(*params.toList().toTypedArray())
            )
        }
        return result
    }

    /**
     * 通用的获取当前用户的唯一标识
     */
    suspend fun resolveUserId(): String {
        // The lambda yields null when there is no cached account and the fetch returns null or
        // empty, because the also chain then ends in null.
        val getId = suspend getId@{
            val cacheUserId = appContext.appPurchaseDataStore.getPurchaseAccount()
            if (!cacheUserId.isNullOrEmpty()) {
                // A cached id is reapplied on each call; setCustomUserId ignores it when it
                // matches the current id.
                setCustomUserId(cacheUserId)
                ServiceLocator.accountLogger?.debug { "cached purchase account: $cacheUserId" }
                return@getId cacheUserId
            }
            accountIdProvider.fetchAccountId()?.takeIf { it.isNotEmpty() }?.also {
                // The fetched account is saved before use, so later calls take the cached branch
                // without fetching again.
                appContext.appPurchaseDataStore.savePurchaseAccount(it)
                setCustomUserId(it)
                ServiceLocator.accountLogger?.debug { "fetched purchase account: $it" }
            }
        }
        val userId = userIdLock.withLock {
            getId() ?: run {
                ServiceLocator.accountLogger?.debug { "no purchase account, use default user id" }
                // The default id is not saved, so the next call tries the fetch again.
                return@run UserIdProvider.getUserId()
            }
        }
        return userId
    }

    suspend fun syncPurchaseHistory(): List<String> {
        return historyLock.withLock {
            val historyRecordIds = appContext.appPurchaseDataStore.getHistoryUserAccounts(gson)
            // A non-empty stored list ends the sync at once, and the billing query runs only while
            // nothing is stored.
            if (historyRecordIds.isEmpty()) {
                billingClientMgr.delayAndLogDuration(3_000)
            } else {
                ServiceLocator.accountLogger?.debug { "history user accounts: $historyRecordIds" }
                return@withLock historyRecordIds
            }

            val userId = UserIdProvider.getUserId()
            val purchases = purchaseMgr.queryAllPurchases(3_000)
            val purchaseHistoryRecords =
                PurchaseDatabase.purchaseHistoryRecordDao.getAll()

            // Keeps only purchases whose token is in neither the active purchases nor the local
            // history records.
            val results = billingClientMgr.queryPurchases().filter {
                // 去掉已激活的订单
                val c1 = !purchases.any { detail -> detail.purchaseToken == it.purchaseToken }

                // 去除本地已记录的订单
                val c2 = !purchaseHistoryRecords.any { record ->
                    record.purchaseToken == it.purchaseToken
                }

                c1 && c2
            }.distinctBy {
                // One purchase per first product id; purchases with no products share the "" key,
                // so at most one of them stays. At most 5 are kept after that.
                it.products.firstOrNull() ?: ""
            }.take(5)
            val products = productMgr.loadProductsWithTimeout(15_000)
            // skuDetails is null when no loaded product has a matching sku. Records that
            // toHistoryOrderInfo maps to null are dropped before the server check.
            results.mapNotNull { record ->
                AppUtils.toHistoryOrderInfo(
                    record,
                    products.firstOrNull { it.sku == record.products.firstOrNull() }?.skuDetails,
                    userId,
                    BillingManager.config.appId
                )
            }.let { serverUserChecker.fetchUserIds(it) }.also { (isAllMatch, ids) ->
                if (isAllMatch) {
                    // Saving happens only when isAllMatch is true. The inserted records then make
                    // the filter above skip these purchases on later syncs.
                    appContext.appPurchaseDataStore.saveHistoryUserAccounts(gson, ids)
                    PurchaseDatabase.purchaseHistoryRecordDao.insert(results.map {
                        PurchaseHistoryRecordEntity(
                            it.purchaseToken,
                            "",
                            it.purchaseTime,
                            it.products.firstOrNull() ?: ""
                        )
                    })
                }
                ServiceLocator.accountLogger?.debug { "synced history user accounts: $ids" }
            }
            historyRecordIds
        }
    }

    suspend fun getUserIds(): List<String> {
        // Any Throwable, cancellation included, is logged and turned into an empty list.
        return try {
            ServiceLocator.accountLogger?.debug { "getUserIds start" }
            syncPurchaseHistory()
        } catch (e: Throwable) {
            ServiceLocator.accountLogger?.error(e) { "getUserIds failed" }
            emptyList()
        } finally {
            // Runs on success and on failure alike, so threads waiting on initLatch are always
            // released.
            initLatch.countDown()
            ServiceLocator.accountLogger?.debug { "getUserIds end" }
        }
    }
}
