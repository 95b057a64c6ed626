/*
 * Moves the schema from version 1 to 2 by adding the entitlement table, keyed on entitlement,
 * product and user together.
 */
package com.synerix.android.purchase2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class PurchaseDatabase_AutoMigration_1_2_Impl : Migration(1, 2)  {
    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS leaves an existing table alone; at this version originalTransactionId may
        // still be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `entitlement` (`entitlementId` TEXT NOT NULL, `expiresDateMs` INTEGER NOT NULL, `purchaseDateMs` INTEGER NOT NULL, `productIdentifier` TEXT NOT NULL, `isInTrialPeriod` INTEGER NOT NULL, `environment` TEXT, `paymentState` INTEGER NOT NULL, `autoRenew` INTEGER NOT NULL, `originalTransactionId` TEXT, `userId` TEXT NOT NULL, `expiredFromServe` INTEGER NOT NULL, PRIMARY KEY(`entitlementId`, `productIdentifier`, `userId`))")
    }
}
