/*
 * Wraps a PurchaseDatabase_Impl and an index as a no-argument Kotlin function that returns one of
 * the database's DAOs each time it is invoked.
 */
package com.synerix.android.purchase2.data.db;

import kotlin.jvm.functions.Function0;

public final class PurchaseDatabaseProvider implements Function0 {
    public final int index;
    public final PurchaseDatabase_Impl database;

    public PurchaseDatabaseProvider(PurchaseDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        int kind = this.index;
        PurchaseDatabase_Impl purchaseDatabase = this.database;
        // 0 selects purchaseHistoryDao and 1 selects entitlementDao; any other value, negative
        // ones included, falls through to purchaseHistoryRecordDao.
        switch (kind) {
            case 0:
                return purchaseDatabase.purchaseHistoryDao();
            case 1:
                return purchaseDatabase.entitlementDao();
            default:
                return purchaseDatabase.purchaseHistoryRecordDao();
        }
    }
}
