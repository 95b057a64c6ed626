/*
 * Saves batches of purchase history records and reads them back from the purchase_history_record
 * table. The constructor builds an insert adapter that binds the four entity fields in column
 * order. insert passes a whole list to that adapter inside one write transaction. getAll maps
 * every row back into a PurchaseHistoryRecordEntity by column name and closes the statement
 * afterwards.
 */
package com.synerix.android.purchase2.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.synerix.android.purchase2.data.entity.history.PurchaseHistoryRecordEntity
import kotlin.reflect.KClass

public class PurchaseHistoryRecordDao_Impl(
  __db: RoomDatabase,
) : PurchaseHistoryRecordDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPurchaseHistoryRecordEntity: EntityInsertAdapter<PurchaseHistoryRecordEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPurchaseHistoryRecordEntity = object :
        EntityInsertAdapter<PurchaseHistoryRecordEntity>() {
      // IGNORE means a record that clashes with an existing row on a unique key is skipped
      // silently, so re-inserting known records keeps the stored copy and does not fail.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `purchase_history_record` (`purchaseToken`,`userId`,`purchaseTime`,`productId`) VALUES (?,?,?,?)"

      // Parameter positions 1 to 4 match purchaseToken, userId, purchaseTime and productId in the
      // INSERT column list.
      protected override fun bind(statement: SQLiteStatement,
          entity: PurchaseHistoryRecordEntity) {
        statement.bindText(1, entity.purchaseToken)
        statement.bindText(2, entity.userId)
        statement.bindLong(3, entity.purchaseTime)
        statement.bindText(4, entity.productId)
      }
    }
  }

  /**
   * The whole list is written in one transaction, and an empty list writes nothing.
   */
  public override fun insert(items: List<PurchaseHistoryRecordEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPurchaseHistoryRecordEntity.insert(_connection, items)
  }

  /**
   * Rows are returned in the order SQLite yields them, and an empty table gives an empty list.
   */
  public override fun getAll(): List<PurchaseHistoryRecordEntity> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM purchase_history_record"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfPurchaseToken: Int = getColumnIndexOrThrow(_stmt, "purchaseToken")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfPurchaseTime: Int = getColumnIndexOrThrow(_stmt, "purchaseTime")
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _result: MutableList<PurchaseHistoryRecordEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: PurchaseHistoryRecordEntity
        val _tmpPurchaseToken: String
        _tmpPurchaseToken = _stmt.getText(_columnIndexOfPurchaseToken)
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpPurchaseTime: Long
        _tmpPurchaseTime = _stmt.getLong(_columnIndexOfPurchaseTime)
        val _tmpProductId: String
        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        _item = PurchaseHistoryRecordEntity(_tmpPurchaseToken,_tmpUserId,_tmpPurchaseTime,_tmpProductId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No converters are needed because the entity holds only text and integer fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
