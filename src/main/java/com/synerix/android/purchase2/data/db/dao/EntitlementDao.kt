package com.synerix.android.purchase2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import kotlinx.coroutines.flow.Flow

@Dao
interface EntitlementDao {

    /**
     * An existing row with the same primary key is removed and this one written in its place, so
     * insert also works as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: EntitlementsBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<EntitlementsBean>)

    /**
     * Keeps every row whose originalTransactionId starts with free-order, the default order id of
     * addOrAppendLocalEntitlement, and deletes all others. SQLite LIKE ignores ASCII case here.
     */
    @Query("DELETE FROM entitlement WHERE originalTransactionId NOT LIKE \"free-order%\"")
    fun deleteAllOnlineEntitlements()

    @Query("SELECT * FROM entitlement ORDER BY purchaseDateMs DESC")
    fun getAllEntitlements(): List<EntitlementsBean>

    /**
     * Only rows already flagged expiredFromServe are left out; an unflagged row is returned even
     * when its expiry time has passed.
     */
    @Query("SELECT * FROM entitlement WHERE NOT expiredFromServe ORDER BY purchaseDateMs DESC")
    fun getAllMaybeValidEntitlements(): List<EntitlementsBean>

    /**
     * Get a user id from the entitlements,
     * userId IS NOT NULL AND length(userId)>0
     * must ensure userId not null and not empty
     */
    @Query("SELECT userId FROM entitlement WHERE userId IS NOT NULL AND length(userId)>0")
    fun getNewestUserId(): String?

    /**
     * Marks the order's entitlement as expired when its expiry time lies before nowMills.
     */
    @Query("UPDATE entitlement SET expiredFromServe=1 WHERE originalTransactionId=:orderId AND expiresDateMs != 0 AND expiresDateMs < :nowMills")
    fun confirmLocalEntitlementExpiration(orderId: String, nowMills: Long)

    /**
     * This is an exact match, unlike getAllUserIds, which drops any productIdentifier that merely
     * contains web-pay-product.
     */
    @Query("DELETE FROM entitlement WHERE productIdentifier=\"web-pay-product\"")
    fun deleteWebPayEntitlements()

    /**
     * orderId查询权益
     */
    @Query("SELECT * FROM entitlement WHERE originalTransactionId=:orderId")
    fun getByOriginOrderId(orderId: String): EntitlementsBean?

    /**
     * Finds distinct user IDs from the entitlements table, excluding marks as freeProductId and web-pay products,
     * and orders them by purchase date in descending order.
     */
    @Query("SELECT DISTINCT(userId) FROM entitlement WHERE length(userId)>0 AND productIdentifier NOT LIKE \"%free-product%\" AND productIdentifier NOT LIKE \"%web-pay-product%\" ORDER BY purchaseDateMs DESC LIMIT :limit")
    fun getAllUserIds(limit: Int): List<String>

    /**
     * Emits a fresh list each time the entitlement table changes.
     */
    @Query("SELECT * FROM entitlement ORDER BY purchaseDateMs DESC")
    fun getAllEntitlementsAsFlow(): Flow<List<EntitlementsBean>>

    @Query("SELECT * FROM entitlement WHERE NOT expiredFromServe ORDER BY purchaseDateMs DESC")
    fun getAllMaybeValidEntitlementsAsFlow(): Flow<List<EntitlementsBean>>
}
