/*
 * Writes an EntitlementsBean as one row of the entitlement table for the DAO's insert methods.
 * createQuery supplies an INSERT OR REPLACE over twelve columns, and bind fills its placeholders
 * from the entity's fields.
 */
package com.synerix.android.purchase2.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean

internal class EntitlementInsertionAdapter : EntityInsertAdapter<EntitlementsBean>() {
  /**
   * The column order here fixes the placeholder numbers in bind, from 1 for entitlementId to 12
   * for expiredFromServe.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `entitlement` (`entitlementId`,`expiresDateMs`,`purchaseDateMs`,`productIdentifier`,`isInTrialPeriod`,`environment`,`paymentState`,`autoRenew`,`originalTransactionId`,`transactionId`,`userId`,`expiredFromServe`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: EntitlementsBean) {
    statement.bindText(1, entity.entitlementId)
    statement.bindLong(2, entity.expiresDateMs)
    statement.bindLong(3, entity.purchaseDateMs)
    statement.bindText(4, entity.productIdentifier)
    // Booleans are stored as 1 or 0, which the DAO readers turn back with != 0.
    val _tmp: Int = if (entity.isInTrialPeriod) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    val _tmpEnvironment: String? = entity.environment
    // Only environment may be null, so it alone can bind NULL.
    if (_tmpEnvironment == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpEnvironment)
    }
    statement.bindLong(7, entity.paymentState.toLong())
    val _tmp_1: Int = if (entity.autoRenew) 1 else 0
    statement.bindLong(8, _tmp_1.toLong())
    statement.bindText(9, entity.originalTransactionId)
    statement.bindText(10, entity.transactionId)
    statement.bindText(11, entity.userId)
    val _tmp_2: Int = if (entity.expiredFromServe) 1 else 0
    statement.bindLong(12, _tmp_2.toLong())
  }
}
