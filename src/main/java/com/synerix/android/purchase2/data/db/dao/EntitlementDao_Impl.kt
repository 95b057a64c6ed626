/*
 * Runs each EntitlementDao query against the entitlement table through the RoomDatabase passed to
 * the constructor. Writes go through performBlocking as read-write transactions, either via the
 * shared insertion adapter or by preparing and stepping one SQL statement. Reads use read-only
 * blocking calls that step the prepared statement and map rows into EntitlementsBean objects or
 * plain userId strings. The two Flow methods pass the same kind of query to createFlow, which
 * reruns it and emits a new list when the entitlement table changes. Every mapper that builds an
 * EntitlementsBean looks up column indices by name once per query, turns integer columns back into
 * Booleans and treats environment as the only nullable field.
 */
package com.synerix.android.purchase2.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds one database and one insertion adapter for its lifetime. Each method receives a connection
 * inside its lambda per call rather than keeping one.
 */
@Suppress("UNCHECKED_CAST")
public class EntitlementDao_Impl(
  __db: RoomDatabase,
) : EntitlementDao {
  /**
   * Assigned once in init from the constructor parameter of the same name; every read and write
   * goes through it.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insert and insertAll, so both use the same INSERT OR REPLACE statement and the same
   * column binding.
   */
  private val __insertAdapterOfEntitlementsBean: EntityInsertAdapter<EntitlementsBean> =
      EntitlementInsertionAdapter()
  init {
    this.__db = __db
  }

  /**
   * Runs read-write inside a transaction (isReadOnly false, inTransaction true); an entity whose
   * key already exists replaces the stored row.
   */
  public override fun insert(item: EntitlementsBean): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfEntitlementsBean.insert(_connection, item)
  }

  /**
   * All items are written in one transaction, so an exception partway rolls back the whole batch
   * instead of leaving some rows written.
   */
  public override fun insertAll(items: List<EntitlementsBean>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfEntitlementsBean.insert(_connection, items)
  }

  /**
   * Removes every row whose originalTransactionId does not start with free-order, so rows made
   * with the default order id of addOrAppendLocalEntitlement stay. Example: free-order and
   * free-order-2 are kept, abc-1 is deleted. SQLite LIKE ignores ASCII case by default, so
   * FREE-ORDER-9 is kept as well.
   */
  public override fun deleteAllOnlineEntitlements(): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM entitlement WHERE originalTransactionId NOT LIKE \"free-order%\""
    // A DELETE yields no rows, so a single step runs it; use closes the statement even if stepping
    // throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Returns every row, latest purchaseDateMs first, or an empty list when the table is empty. It
   * runs read-only and outside a transaction.
   */
  public override fun getAllEntitlements(): List<EntitlementsBean> = performBlocking(__db, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM entitlement ORDER BY purchaseDateMs DESC"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfEntitlementId: Int = getColumnIndexOrThrow(_stmt, "entitlementId")
      val _columnIndexOfExpiresDateMs: Int = getColumnIndexOrThrow(_stmt, "expiresDateMs")
      val _columnIndexOfPurchaseDateMs: Int = getColumnIndexOrThrow(_stmt, "purchaseDateMs")
      val _columnIndexOfProductIdentifier: Int = getColumnIndexOrThrow(_stmt, "productIdentifier")
      val _columnIndexOfIsInTrialPeriod: Int = getColumnIndexOrThrow(_stmt, "isInTrialPeriod")
      val _columnIndexOfEnvironment: Int = getColumnIndexOrThrow(_stmt, "environment")
      val _columnIndexOfPaymentState: Int = getColumnIndexOrThrow(_stmt, "paymentState")
      val _columnIndexOfAutoRenew: Int = getColumnIndexOrThrow(_stmt, "autoRenew")
      val _columnIndexOfOriginalTransactionId: Int = getColumnIndexOrThrow(_stmt,
          "originalTransactionId")
      val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfExpiredFromServe: Int = getColumnIndexOrThrow(_stmt, "expiredFromServe")
      val _result: MutableList<EntitlementsBean> = mutableListOf()
      // Each step advances to the next row and returns false after the last one, which ends the
      // loop.
      while (_stmt.step()) {
        val _item: EntitlementsBean
        val _tmpEntitlementId: String
        _tmpEntitlementId = _stmt.getText(_columnIndexOfEntitlementId)
        val _tmpExpiresDateMs: Long
        _tmpExpiresDateMs = _stmt.getLong(_columnIndexOfExpiresDateMs)
        val _tmpPurchaseDateMs: Long
        _tmpPurchaseDateMs = _stmt.getLong(_columnIndexOfPurchaseDateMs)
        val _tmpProductIdentifier: String
        _tmpProductIdentifier = _stmt.getText(_columnIndexOfProductIdentifier)
        val _tmpIsInTrialPeriod: Boolean
        val _tmp: Int
        // SQLite keeps Booleans as integers; any nonzero value reads as true, for example 1 gives
        // true and 0 gives false.
        _tmp = _stmt.getLong(_columnIndexOfIsInTrialPeriod).toInt()
        _tmpIsInTrialPeriod = _tmp != 0
        // environment is the only column read with a NULL check, matching its nullable String
        // type; every other text column is read directly.
        val _tmpEnvironment: String?
        if (_stmt.isNull(_columnIndexOfEnvironment)) {
          _tmpEnvironment = null
        } else {
          _tmpEnvironment = _stmt.getText(_columnIndexOfEnvironment)
        }
        val _tmpPaymentState: Int
        _tmpPaymentState = _stmt.getLong(_columnIndexOfPaymentState).toInt()
        val _tmpAutoRenew: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfAutoRenew).toInt()
        _tmpAutoRenew = _tmp_1 != 0
        val _tmpOriginalTransactionId: String
        _tmpOriginalTransactionId = _stmt.getText(_columnIndexOfOriginalTransactionId)
        val _tmpTransactionId: String
        _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpExpiredFromServe: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfExpiredFromServe).toInt()
        _tmpExpiredFromServe = _tmp_2 != 0
        // Arguments are positional and follow the same twelve-column order the insertion adapter
        // writes, so a reordered constructor would silently swap fields of the same type.
        _item = EntitlementsBean(_tmpEntitlementId,_tmpExpiresDateMs,_tmpPurchaseDateMs,_tmpProductIdentifier,_tmpIsInTrialPeriod,_tmpEnvironment,_tmpPaymentState,_tmpAutoRenew,_tmpOriginalTransactionId,_tmpTransactionId,_tmpUserId,_tmpExpiredFromServe)
        _result.add(_item)
      }
      // The list is the result of use and then of performBlocking, so it reaches the caller after
      // the statement is closed.
      _result
    }
  }

  /**
   * Same mapping as getAllEntitlements, but rows whose expiredFromServe is 1, for instance after
   * confirmLocalEntitlementExpiration, are left out because NOT turns a stored 1 into false.
   */
  public override fun getAllMaybeValidEntitlements(): List<EntitlementsBean> =
      performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM entitlement WHERE NOT expiredFromServe ORDER BY purchaseDateMs DESC"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfEntitlementId: Int = getColumnIndexOrThrow(_stmt, "entitlementId")
      val _columnIndexOfExpiresDateMs: Int = getColumnIndexOrThrow(_stmt, "expiresDateMs")
      val _columnIndexOfPurchaseDateMs: Int = getColumnIndexOrThrow(_stmt, "purchaseDateMs")
      val _columnIndexOfProductIdentifier: Int = getColumnIndexOrThrow(_stmt, "productIdentifier")
      val _columnIndexOfIsInTrialPeriod: Int = getColumnIndexOrThrow(_stmt, "isInTrialPeriod")
      val _columnIndexOfEnvironment: Int = getColumnIndexOrThrow(_stmt, "environment")
      val _columnIndexOfPaymentState: Int = getColumnIndexOrThrow(_stmt, "paymentState")
      val _columnIndexOfAutoRenew: Int = getColumnIndexOrThrow(_stmt, "autoRenew")
      val _columnIndexOfOriginalTransactionId: Int = getColumnIndexOrThrow(_stmt,
          "originalTransactionId")
      val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfExpiredFromServe: Int = getColumnIndexOrThrow(_stmt, "expiredFromServe")
      val _result: MutableList<EntitlementsBean> = mutableListOf()
      while (_stmt.step()) {
        val _item: EntitlementsBean
        val _tmpEntitlementId: String
        _tmpEntitlementId = _stmt.getText(_columnIndexOfEntitlementId)
        val _tmpExpiresDateMs: Long
        _tmpExpiresDateMs = _stmt.getLong(_columnIndexOfExpiresDateMs)
        val _tmpPurchaseDateMs: Long
        _tmpPurchaseDateMs = _stmt.getLong(_columnIndexOfPurchaseDateMs)
        val _tmpProductIdentifier: String
        _tmpProductIdentifier = _stmt.getText(_columnIndexOfProductIdentifier)
        val _tmpIsInTrialPeriod: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsInTrialPeriod).toInt()
        _tmpIsInTrialPeriod = _tmp != 0
        val _tmpEnvironment: String?
        if (_stmt.isNull(_columnIndexOfEnvironment)) {
          _tmpEnvironment = null
        } else {
          _tmpEnvironment = _stmt.getText(_columnIndexOfEnvironment)
        }
        val _tmpPaymentState: Int
        _tmpPaymentState = _stmt.getLong(_columnIndexOfPaymentState).toInt()
        val _tmpAutoRenew: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfAutoRenew).toInt()
        _tmpAutoRenew = _tmp_1 != 0
        val _tmpOriginalTransactionId: String
        _tmpOriginalTransactionId = _stmt.getText(_columnIndexOfOriginalTransactionId)
        val _tmpTransactionId: String
        _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpExpiredFromServe: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfExpiredFromServe).toInt()
        _tmpExpiredFromServe = _tmp_2 != 0
        _item = EntitlementsBean(_tmpEntitlementId,_tmpExpiresDateMs,_tmpPurchaseDateMs,_tmpProductIdentifier,_tmpIsInTrialPeriod,_tmpEnvironment,_tmpPaymentState,_tmpAutoRenew,_tmpOriginalTransactionId,_tmpTransactionId,_tmpUserId,_tmpExpiredFromServe)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Reads only the first row stepped, and the query has no ORDER BY. It returns null when no row
   * has a non-empty userId.
   */
  public override fun getNewestUserId(): String? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT userId FROM entitlement WHERE userId IS NOT NULL AND length(userId)>0"
    _connection.prepare(_sql).use { _stmt ->
      val _result: String?
      if (_stmt.step()) {
        val _tmp: String?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(0)
        }
        _result = _tmp
      } else {
        // No matching row gives null, never an empty string, since empty userIds fail
        // length(userId)>0.
        _result = null
      }
      _result
    }
  }

  /**
   * Sets expiredFromServe to 1 on the order's row only when its expiresDateMs is non-zero and
   * earlier than nowMills. Example: with nowMills 2,000, expiresDateMs 1,000 is flagged, while 0
   * or 3,000 is left alone. An unknown orderId changes nothing.
   */
  public override fun confirmLocalEntitlementExpiration(orderId: String, nowMills: Long): Unit =
      performBlocking(__db, false, true) { _connection ->
    val _sql: String = "UPDATE entitlement SET expiredFromServe=1 WHERE originalTransactionId=? AND expiresDateMs != 0 AND expiresDateMs < ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Placeholders are numbered from 1 in statement order: orderId fills the first ?, nowMills
      // the second.
      _stmt.bindText(_argIndex, orderId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, nowMills)
      // step runs the update; no count of changed rows is returned to the caller.
      _stmt.step()
    }
  }

  /**
   * Matches productIdentifier exactly, unlike getAllUserIds, which skips any identifier merely
   * containing web-pay-product.
   */
  public override fun deleteWebPayEntitlements(): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM entitlement WHERE productIdentifier=\"web-pay-product\""
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Binds orderId before stepping. Only the first matching row is mapped, with the same column
   * handling as getAllEntitlements, and null means no row has that originalTransactionId.
   */
  public override fun getByOriginOrderId(orderId: String): EntitlementsBean? = performBlocking(__db,
      true, false) { _connection ->
    val _sql: String = "SELECT * FROM entitlement WHERE originalTransactionId=?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, orderId)
      val _columnIndexOfEntitlementId: Int = getColumnIndexOrThrow(_stmt, "entitlementId")
      val _columnIndexOfExpiresDateMs: Int = getColumnIndexOrThrow(_stmt, "expiresDateMs")
      val _columnIndexOfPurchaseDateMs: Int = getColumnIndexOrThrow(_stmt, "purchaseDateMs")
      val _columnIndexOfProductIdentifier: Int = getColumnIndexOrThrow(_stmt, "productIdentifier")
      val _columnIndexOfIsInTrialPeriod: Int = getColumnIndexOrThrow(_stmt, "isInTrialPeriod")
      val _columnIndexOfEnvironment: Int = getColumnIndexOrThrow(_stmt, "environment")
      val _columnIndexOfPaymentState: Int = getColumnIndexOrThrow(_stmt, "paymentState")
      val _columnIndexOfAutoRenew: Int = getColumnIndexOrThrow(_stmt, "autoRenew")
      val _columnIndexOfOriginalTransactionId: Int = getColumnIndexOrThrow(_stmt,
          "originalTransactionId")
      val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfExpiredFromServe: Int = getColumnIndexOrThrow(_stmt, "expiredFromServe")
      val _result: EntitlementsBean?
      if (_stmt.step()) {
        val _tmpEntitlementId: String
        _tmpEntitlementId = _stmt.getText(_columnIndexOfEntitlementId)
        val _tmpExpiresDateMs: Long
        _tmpExpiresDateMs = _stmt.getLong(_columnIndexOfExpiresDateMs)
        val _tmpPurchaseDateMs: Long
        _tmpPurchaseDateMs = _stmt.getLong(_columnIndexOfPurchaseDateMs)
        val _tmpProductIdentifier: String
        _tmpProductIdentifier = _stmt.getText(_columnIndexOfProductIdentifier)
        val _tmpIsInTrialPeriod: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsInTrialPeriod).toInt()
        _tmpIsInTrialPeriod = _tmp != 0
        val _tmpEnvironment: String?
        if (_stmt.isNull(_columnIndexOfEnvironment)) {
          _tmpEnvironment = null
        } else {
          _tmpEnvironment = _stmt.getText(_columnIndexOfEnvironment)
        }
        val _tmpPaymentState: Int
        _tmpPaymentState = _stmt.getLong(_columnIndexOfPaymentState).toInt()
        val _tmpAutoRenew: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfAutoRenew).toInt()
        _tmpAutoRenew = _tmp_1 != 0
        val _tmpOriginalTransactionId: String
        _tmpOriginalTransactionId = _stmt.getText(_columnIndexOfOriginalTransactionId)
        val _tmpTransactionId: String
        _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpExpiredFromServe: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfExpiredFromServe).toInt()
        _tmpExpiredFromServe = _tmp_2 != 0
        _result = EntitlementsBean(_tmpEntitlementId,_tmpExpiresDateMs,_tmpPurchaseDateMs,_tmpProductIdentifier,_tmpIsInTrialPeriod,_tmpEnvironment,_tmpPaymentState,_tmpAutoRenew,_tmpOriginalTransactionId,_tmpTransactionId,_tmpUserId,_tmpExpiredFromServe)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Returns up to limit distinct non-empty userIds. It skips rows whose productIdentifier contains
   * free-product or web-pay-product anywhere, since the % wildcards make these substring tests.
   * length(NULL) is NULL, so NULL userIds fail the filter too.
   */
  public override fun getAllUserIds(limit: Int): List<String> = performBlocking(__db, true, false)
      { _connection ->
    val _sql: String = "SELECT DISTINCT(userId) FROM entitlement WHERE length(userId)>0 AND productIdentifier NOT LIKE \"%free-product%\" AND productIdentifier NOT LIKE \"%web-pay-product%\" ORDER BY purchaseDateMs DESC LIMIT ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // limit is bound as a Long; in SQLite a negative LIMIT means no upper bound, while 0 yields
      // an empty list.
      _stmt.bindLong(_argIndex, limit.toLong())
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item: String
        // Column 0 is the only selected column.
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * createFlow runs the query when the flow is collected and again each time a write invalidates
   * the listed tables, emitting a fresh list each time. The false argument means the query does
   * not run inside a transaction.
   */
  public override fun getAllEntitlementsAsFlow(): Flow<List<EntitlementsBean>> {
    // Only changes to the tables named here trigger a re-query; a write elsewhere leaves the last
    // emitted list in place.
    val _tableNames: Array<String> = arrayOf("entitlement")
    return createFlow(__db, false, _tableNames) { _connection ->
      val _sql: String = "SELECT * FROM entitlement ORDER BY purchaseDateMs DESC"
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfEntitlementId: Int = getColumnIndexOrThrow(_stmt, "entitlementId")
        val _columnIndexOfExpiresDateMs: Int = getColumnIndexOrThrow(_stmt, "expiresDateMs")
        val _columnIndexOfPurchaseDateMs: Int = getColumnIndexOrThrow(_stmt, "purchaseDateMs")
        val _columnIndexOfProductIdentifier: Int = getColumnIndexOrThrow(_stmt, "productIdentifier")
        val _columnIndexOfIsInTrialPeriod: Int = getColumnIndexOrThrow(_stmt, "isInTrialPeriod")
        val _columnIndexOfEnvironment: Int = getColumnIndexOrThrow(_stmt, "environment")
        val _columnIndexOfPaymentState: Int = getColumnIndexOrThrow(_stmt, "paymentState")
        val _columnIndexOfAutoRenew: Int = getColumnIndexOrThrow(_stmt, "autoRenew")
        val _columnIndexOfOriginalTransactionId: Int = getColumnIndexOrThrow(_stmt,
            "originalTransactionId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfExpiredFromServe: Int = getColumnIndexOrThrow(_stmt, "expiredFromServe")
        val _result: MutableList<EntitlementsBean> = mutableListOf()
        while (_stmt.step()) {
          val _item: EntitlementsBean
          val _tmpEntitlementId: String
          _tmpEntitlementId = _stmt.getText(_columnIndexOfEntitlementId)
          val _tmpExpiresDateMs: Long
          _tmpExpiresDateMs = _stmt.getLong(_columnIndexOfExpiresDateMs)
          val _tmpPurchaseDateMs: Long
          _tmpPurchaseDateMs = _stmt.getLong(_columnIndexOfPurchaseDateMs)
          val _tmpProductIdentifier: String
          _tmpProductIdentifier = _stmt.getText(_columnIndexOfProductIdentifier)
          val _tmpIsInTrialPeriod: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsInTrialPeriod).toInt()
          _tmpIsInTrialPeriod = _tmp != 0
          val _tmpEnvironment: String?
          if (_stmt.isNull(_columnIndexOfEnvironment)) {
            _tmpEnvironment = null
          } else {
            _tmpEnvironment = _stmt.getText(_columnIndexOfEnvironment)
          }
          val _tmpPaymentState: Int
          _tmpPaymentState = _stmt.getLong(_columnIndexOfPaymentState).toInt()
          val _tmpAutoRenew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAutoRenew).toInt()
          _tmpAutoRenew = _tmp_1 != 0
          val _tmpOriginalTransactionId: String
          _tmpOriginalTransactionId = _stmt.getText(_columnIndexOfOriginalTransactionId)
          val _tmpTransactionId: String
          _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpExpiredFromServe: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfExpiredFromServe).toInt()
          _tmpExpiredFromServe = _tmp_2 != 0
          _item = EntitlementsBean(_tmpEntitlementId,_tmpExpiresDateMs,_tmpPurchaseDateMs,_tmpProductIdentifier,_tmpIsInTrialPeriod,_tmpEnvironment,_tmpPaymentState,_tmpAutoRenew,_tmpOriginalTransactionId,_tmpTransactionId,_tmpUserId,_tmpExpiredFromServe)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Flow counterpart of getAllMaybeValidEntitlements: after confirmLocalEntitlementExpiration
   * flags a row, the next emission no longer contains it.
   */
  public override fun getAllMaybeValidEntitlementsAsFlow(): Flow<List<EntitlementsBean>> {
    val _tableNames: Array<String> = arrayOf("entitlement")
    return createFlow(__db, false, _tableNames) { _connection ->
      val _sql: String = "SELECT * FROM entitlement WHERE NOT expiredFromServe ORDER BY purchaseDateMs DESC"
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfEntitlementId: Int = getColumnIndexOrThrow(_stmt, "entitlementId")
        val _columnIndexOfExpiresDateMs: Int = getColumnIndexOrThrow(_stmt, "expiresDateMs")
        val _columnIndexOfPurchaseDateMs: Int = getColumnIndexOrThrow(_stmt, "purchaseDateMs")
        val _columnIndexOfProductIdentifier: Int = getColumnIndexOrThrow(_stmt, "productIdentifier")
        val _columnIndexOfIsInTrialPeriod: Int = getColumnIndexOrThrow(_stmt, "isInTrialPeriod")
        val _columnIndexOfEnvironment: Int = getColumnIndexOrThrow(_stmt, "environment")
        val _columnIndexOfPaymentState: Int = getColumnIndexOrThrow(_stmt, "paymentState")
        val _columnIndexOfAutoRenew: Int = getColumnIndexOrThrow(_stmt, "autoRenew")
        val _columnIndexOfOriginalTransactionId: Int = getColumnIndexOrThrow(_stmt,
            "originalTransactionId")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfExpiredFromServe: Int = getColumnIndexOrThrow(_stmt, "expiredFromServe")
        val _result: MutableList<EntitlementsBean> = mutableListOf()
        while (_stmt.step()) {
          val _item: EntitlementsBean
          val _tmpEntitlementId: String
          _tmpEntitlementId = _stmt.getText(_columnIndexOfEntitlementId)
          val _tmpExpiresDateMs: Long
          _tmpExpiresDateMs = _stmt.getLong(_columnIndexOfExpiresDateMs)
          val _tmpPurchaseDateMs: Long
          _tmpPurchaseDateMs = _stmt.getLong(_columnIndexOfPurchaseDateMs)
          val _tmpProductIdentifier: String
          _tmpProductIdentifier = _stmt.getText(_columnIndexOfProductIdentifier)
          val _tmpIsInTrialPeriod: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsInTrialPeriod).toInt()
          _tmpIsInTrialPeriod = _tmp != 0
          val _tmpEnvironment: String?
          if (_stmt.isNull(_columnIndexOfEnvironment)) {
            _tmpEnvironment = null
          } else {
            _tmpEnvironment = _stmt.getText(_columnIndexOfEnvironment)
          }
          val _tmpPaymentState: Int
          _tmpPaymentState = _stmt.getLong(_columnIndexOfPaymentState).toInt()
          val _tmpAutoRenew: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAutoRenew).toInt()
          _tmpAutoRenew = _tmp_1 != 0
          val _tmpOriginalTransactionId: String
          _tmpOriginalTransactionId = _stmt.getText(_columnIndexOfOriginalTransactionId)
          val _tmpTransactionId: String
          _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpExpiredFromServe: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfExpiredFromServe).toInt()
          _tmpExpiredFromServe = _tmp_2 != 0
          _item = EntitlementsBean(_tmpEntitlementId,_tmpExpiresDateMs,_tmpPurchaseDateMs,_tmpProductIdentifier,_tmpIsInTrialPeriod,_tmpEnvironment,_tmpPaymentState,_tmpAutoRenew,_tmpOriginalTransactionId,_tmpTransactionId,_tmpUserId,_tmpExpiredFromServe)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Empty because every column is read and written as text or an integer, with the Boolean
     * conversion done inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
