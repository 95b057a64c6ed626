/*
 * Rebuilds the entitlement table for version 3, because SQLite cannot change a primary key in
 * place. The steps are to create a new table, copy the rows across, drop the old table and rename
 * the new one.
 */
package com.synerix.android.purchase2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class PurchaseDatabase_AutoMigration_2_3_Impl : Migration(2, 3)  {
    override fun migrate(connection: SQLiteConnection) {
        // originalTransactionId becomes NOT NULL with default '' and transactionId is added; both
        // join the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_entitlement` (`entitlementId` TEXT NOT NULL, `expiresDateMs` INTEGER NOT NULL, `purchaseDateMs` INTEGER NOT NULL, `productIdentifier` TEXT NOT NULL, `isInTrialPeriod` INTEGER NOT NULL, `environment` TEXT, `paymentState` INTEGER NOT NULL, `autoRenew` INTEGER NOT NULL, `originalTransactionId` TEXT NOT NULL DEFAULT '', `transactionId` TEXT NOT NULL DEFAULT '', `userId` TEXT NOT NULL, `expiredFromServe` INTEGER NOT NULL, PRIMARY KEY(`entitlementId`, `productIdentifier`, `userId`, `originalTransactionId`, `transactionId`))")
        // transactionId is left out of the column list, so every copied row receives its default
        // ''.
        connection.execSQL("INSERT INTO `_new_entitlement` (`entitlementId`,`expiresDateMs`,`purchaseDateMs`,`productIdentifier`,`isInTrialPeriod`,`environment`,`paymentState`,`autoRenew`,`originalTransactionId`,`userId`,`expiredFromServe`) SELECT `entitlementId`,`expiresDateMs`,`purchaseDateMs`,`productIdentifier`,`isInTrialPeriod`,`environment`,`paymentState`,`autoRenew`,`originalTransactionId`,`userId`,`expiredFromServe` FROM `entitlement`")
        // The drop must come before the rename, since the name entitlement stays taken until the
        // old table is gone.
        connection.execSQL("DROP TABLE `entitlement`")
        connection.execSQL("ALTER TABLE `_new_entitlement` RENAME TO `entitlement`")
    }
}
