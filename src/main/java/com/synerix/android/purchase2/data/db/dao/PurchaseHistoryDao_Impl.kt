/*
 * Stores and reads purchase history rows in the purchase_history table. The constructor builds a
 * single insert adapter that binds the nine entity fields by position. insert hands an item to
 * that adapter on a writable connection inside a transaction. findByProductId and getAll run
 * read-only queries: each prepares a SELECT, looks up every column by name, copies each row into a
 * PurchaseHistory, and closes the statement in a finally block.
 */
package com.synerix.android.purchase2.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.synerix.android.purchase2.data.entity.history.PurchaseHistory
import kotlin.reflect.KClass

public class PurchaseHistoryDao_Impl(
  __db: RoomDatabase,
) : PurchaseHistoryDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused on every insert call, so the SQL text and the binding code are
   * fixed for the life of this object.
   */
  private val __insertAdapterOfPurchaseHistory: EntityInsertAdapter<PurchaseHistory>
  init {
    this.__db = __db
    this.__insertAdapterOfPurchaseHistory = object : EntityInsertAdapter<PurchaseHistory>() {
      // REPLACE means a new row that clashes with an existing row on a unique key deletes that row
      // and takes its place, so inserting the same key twice leaves only the latest values.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `purchase_history` (`product_id`,`offering_id`,`subscription_period`,`free_trial_day_count`,`price_currency_code`,`price`,`type`,`price_amount_micros`,`purchase_date_ms`) VALUES (?,?,?,?,?,?,?,?,?)"

      // The bind indices 1 to 9 must follow the column order in the INSERT list exactly;
      // reordering one side without the other would write values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: PurchaseHistory) {
        statement.bindText(1, entity.productId)
        statement.bindText(2, entity.offeringId)
        statement.bindText(3, entity.subscriptionPeriod)
        // freeTrialDayCount is an Int and is widened to Long because SQLite integers are bound as
        // 64-bit values.
        statement.bindLong(4, entity.freeTrialDayCount.toLong())
        statement.bindText(5, entity.priceCurrencyCode)
        statement.bindText(6, entity.price)
        statement.bindText(7, entity.type)
        statement.bindLong(8, entity.priceAmountMicros)
        statement.bindLong(9, entity.purchaseDateMs)
      }
    }
  }

  /**
   * The flags ask for a writable connection and a transaction, so a failed insert leaves the table
   * as it was.
   */
  public override fun insert(item: PurchaseHistory): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPurchaseHistory.insert(_connection, item)
  }

  /**
   * Expects at least one matching row. If several rows share the product_id, only the first one
   * that step() returns is mapped, and no order is requested.
   */
  public override fun findByProductId(productId: String): PurchaseHistory = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM purchase_history WHERE product_id=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _argIndex: Int = 1
      _stmt.bindText(_argIndex, productId)
      // Columns are looked up by name instead of position, so a SELECT * whose column order
      // differs from the entity still maps correctly; a missing column throws here, before any row
      // is read.
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
      val _columnIndexOfOfferingId: Int = getColumnIndexOrThrow(_stmt, "offering_id")
      val _columnIndexOfSubscriptionPeriod: Int = getColumnIndexOrThrow(_stmt, "subscription_period")
      val _columnIndexOfFreeTrialDayCount: Int = getColumnIndexOrThrow(_stmt, "free_trial_day_count")
      val _columnIndexOfPriceCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "price_currency_code")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfPriceAmountMicros: Int = getColumnIndexOrThrow(_stmt, "price_amount_micros")
      val _columnIndexOfPurchaseDateMs: Int = getColumnIndexOrThrow(_stmt, "purchase_date_ms")
      // step() moves the statement to the next row and returns false when there is none, which
      // sends control to the else branch.
      val _result: PurchaseHistory = if (_stmt.step()) {
        val _tmpProductId: String
        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        val _tmpOfferingId: String
        _tmpOfferingId = _stmt.getText(_columnIndexOfOfferingId)
        val _tmpSubscriptionPeriod: String
        _tmpSubscriptionPeriod = _stmt.getText(_columnIndexOfSubscriptionPeriod)
        val _tmpFreeTrialDayCount: Int
        // The stored 64-bit value is narrowed to Int, so a value outside the Int range would wrap
        // rather than fail.
        _tmpFreeTrialDayCount = _stmt.getLong(_columnIndexOfFreeTrialDayCount).toInt()
        val _tmpPriceCurrencyCode: String
        _tmpPriceCurrencyCode = _stmt.getText(_columnIndexOfPriceCurrencyCode)
        val _tmpPrice: String
        _tmpPrice = _stmt.getText(_columnIndexOfPrice)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpPriceAmountMicros: Long
        _tmpPriceAmountMicros = _stmt.getLong(_columnIndexOfPriceAmountMicros)
        val _tmpPurchaseDateMs: Long
        _tmpPurchaseDateMs = _stmt.getLong(_columnIndexOfPurchaseDateMs)
        PurchaseHistory(_tmpProductId,_tmpOfferingId,_tmpSubscriptionPeriod,_tmpFreeTrialDayCount,_tmpPriceCurrencyCode,_tmpPrice,_tmpType,_tmpPriceAmountMicros,_tmpPurchaseDateMs)
      } else {
        // An empty result is an error for this return type, so callers must either know the row
        // exists or catch this exception.
        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.synerix.android.purchase2.`data`.entity.history.PurchaseHistory>.")
      }
      _result
    } finally {
      // Runs on success, on the empty-result throw and on any binding error, so the prepared
      // statement is always released.
      _stmt.close()
    }
  }

  /**
   * Returns every row in the order SQLite yields them. An empty table gives an empty list, not an
   * error.
   */
  public override fun getAll(): List<PurchaseHistory> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM purchase_history"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
      val _columnIndexOfOfferingId: Int = getColumnIndexOrThrow(_stmt, "offering_id")
      val _columnIndexOfSubscriptionPeriod: Int = getColumnIndexOrThrow(_stmt, "subscription_period")
      val _columnIndexOfFreeTrialDayCount: Int = getColumnIndexOrThrow(_stmt, "free_trial_day_count")
      val _columnIndexOfPriceCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "price_currency_code")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfPriceAmountMicros: Int = getColumnIndexOrThrow(_stmt, "price_amount_micros")
      val _columnIndexOfPurchaseDateMs: Int = getColumnIndexOrThrow(_stmt, "purchase_date_ms")
      val _result: MutableList<PurchaseHistory> = mutableListOf()
      // Each step() advances one row; the loop ends when step() returns false.
      while (_stmt.step()) {
        val _item: PurchaseHistory
        val _tmpProductId: String
        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        val _tmpOfferingId: String
        _tmpOfferingId = _stmt.getText(_columnIndexOfOfferingId)
        val _tmpSubscriptionPeriod: String
        _tmpSubscriptionPeriod = _stmt.getText(_columnIndexOfSubscriptionPeriod)
        val _tmpFreeTrialDayCount: Int
        _tmpFreeTrialDayCount = _stmt.getLong(_columnIndexOfFreeTrialDayCount).toInt()
        val _tmpPriceCurrencyCode: String
        _tmpPriceCurrencyCode = _stmt.getText(_columnIndexOfPriceCurrencyCode)
        val _tmpPrice: String
        _tmpPrice = _stmt.getText(_columnIndexOfPrice)
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpPriceAmountMicros: Long
        _tmpPriceAmountMicros = _stmt.getLong(_columnIndexOfPriceAmountMicros)
        val _tmpPurchaseDateMs: Long
        _tmpPurchaseDateMs = _stmt.getLong(_columnIndexOfPurchaseDateMs)
        _item =
            PurchaseHistory(_tmpProductId,_tmpOfferingId,_tmpSubscriptionPeriod,_tmpFreeTrialDayCount,_tmpPriceCurrencyCode,_tmpPrice,_tmpType,_tmpPriceAmountMicros,_tmpPurchaseDateMs)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every entity field is a String, Int or Long that SQLite stores directly, so no
     * type converters are registered.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
