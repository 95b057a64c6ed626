/*
 * Implements PurchaseDatabase for Room by describing the version 4 schema, building the three DAOs
 * on demand and supplying the migrations from version 1. When Room opens the file, the delegate
 * either creates every table for a new database or runs the migrations. It then compares each
 * table on disk with the expected shape before the database is used. The hash written into
 * room_master_table at creation is what Room compares on later opens to notice a schema change.
 * The three table names recur in creation, dropping, validation, invalidation tracking and
 * clearing, and must be kept in step.
 */
package com.synerix.android.purchase2.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.synerix.android.purchase2.data.db.dao.EntitlementDao
import com.synerix.android.purchase2.data.db.dao.EntitlementDao_Impl
import com.synerix.android.purchase2.data.db.dao.PurchaseHistoryDao
import com.synerix.android.purchase2.data.db.dao.PurchaseHistoryDao_Impl
import com.synerix.android.purchase2.data.db.dao.PurchaseHistoryRecordDao
import com.synerix.android.purchase2.data.db.dao.PurchaseHistoryRecordDao_Impl
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming")
internal class PurchaseDatabase_Impl : PurchaseDatabase() {

    /**
     * Each DAO is created once, on first request, and bound to this database; lazy's default
     * locking keeps concurrent first calls from building two.
     */
    private val _purchaseHistoryDao: Lazy<PurchaseHistoryDao> = lazy { PurchaseHistoryDao_Impl(this) }

    private val _entitlementDao: Lazy<EntitlementDao> = lazy { EntitlementDao_Impl(this) }

    private val _purchaseHistoryRecordDao: Lazy<PurchaseHistoryRecordDao> = lazy { PurchaseHistoryRecordDao_Impl(this) }

    /**
     * Room uses this delegate while opening; version 4 is the target of the last migration, 3→4,
     * so every migration path ends here.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        return object : RoomOpenDelegate(
            version =4,
            identityHash ="0662318be53d06a8b60b5cf5cb200d3a",
            legacyIdentityHash = "07d2fab4eb3ca3cc1f0471d48077a013"
        ) {
            /**
             * Runs only for a database with no prior version. The entitlement statement matches
             * the table the 2→3 migration builds, so fresh and upgraded installs end with the same
             * columns and key.
             */
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `purchase_history` (`product_id` TEXT NOT NULL, `offering_id` TEXT NOT NULL, `subscription_period` TEXT NOT NULL, `free_trial_day_count` INTEGER NOT NULL, `price_currency_code` TEXT NOT NULL, `price` TEXT NOT NULL, `type` TEXT NOT NULL, `price_amount_micros` INTEGER NOT NULL, `purchase_date_ms` INTEGER NOT NULL, PRIMARY KEY(`product_id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `entitlement` (`entitlementId` TEXT NOT NULL, `expiresDateMs` INTEGER NOT NULL, `purchaseDateMs` INTEGER NOT NULL, `productIdentifier` TEXT NOT NULL, `isInTrialPeriod` INTEGER NOT NULL, `environment` TEXT, `paymentState` INTEGER NOT NULL, `autoRenew` INTEGER NOT NULL, `originalTransactionId` TEXT NOT NULL DEFAULT '', `transactionId` TEXT NOT NULL DEFAULT '', `userId` TEXT NOT NULL, `expiredFromServe` INTEGER NOT NULL, PRIMARY KEY(`entitlementId`, `productIdentifier`, `userId`, `originalTransactionId`, `transactionId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `purchase_history_record` (`purchaseToken` TEXT NOT NULL, `userId` TEXT NOT NULL, `purchaseTime` INTEGER NOT NULL, `productId` TEXT NOT NULL, PRIMARY KEY(`purchaseToken`))")
                // The schema hash is stored as a single row with id 42, and INSERT OR REPLACE
                // keeps it at one row on repeat.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0662318be53d06a8b60b5cf5cb200d3a')")
            }

            /**
             * Drops only the three data tables; room_master_table is not touched here.
             */
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `purchase_history`")
                connection.execSQL("DROP TABLE IF EXISTS `entitlement`")
                connection.execSQL("DROP TABLE IF EXISTS `purchase_history_record`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Starts change tracking on this connection so that observers of the three tables
                // get notified of writes.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes full-text-search sync triggers before any migration statement runs.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            /**
             * Builds the expected shape of each table and compares it with what TableInfo.read
             * finds, in the order purchase_history, entitlement, purchase_history_record. It
             * returns at the first mismatch, so only one table is reported even if several differ.
             * Room treats a false result as a failed open.
             */
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val columnsPurchaseHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // Column arguments are name, declared type, NOT NULL flag, position in the primary
                // key (0 means not in it) and default value text; product_id is the only key
                // column here.
                columnsPurchaseHistory.put("product_id", TableInfo.Column("product_id", "TEXT", true, 1, null, 1))
                columnsPurchaseHistory.put("offering_id", TableInfo.Column("offering_id", "TEXT", true, 0, null, 1))
                columnsPurchaseHistory.put("subscription_period", TableInfo.Column("subscription_period", "TEXT", true, 0, null, 1))
                columnsPurchaseHistory.put("free_trial_day_count", TableInfo.Column("free_trial_day_count", "INTEGER", true, 0, null, 1))
                columnsPurchaseHistory.put("price_currency_code", TableInfo.Column("price_currency_code", "TEXT", true, 0, null, 1))
                columnsPurchaseHistory.put("price", TableInfo.Column("price", "TEXT", true, 0, null, 1))
                columnsPurchaseHistory.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
                columnsPurchaseHistory.put("price_amount_micros", TableInfo.Column("price_amount_micros", "INTEGER", true, 0, null, 1))
                columnsPurchaseHistory.put("purchase_date_ms", TableInfo.Column("purchase_date_ms", "INTEGER", true, 0, null, 1))
                val foreignKeysPurchaseHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val indicesPurchaseHistory: MutableSet<TableInfo.Index> = mutableSetOf()
                val expectedPurchaseHistory = TableInfo("purchase_history", columnsPurchaseHistory, foreignKeysPurchaseHistory, indicesPurchaseHistory)
                val existingPurchaseHistory = TableInfo.read(connection, "purchase_history")
                if (expectedPurchaseHistory != existingPurchaseHistory) {
                    // The message names the table and its entity class and prints both shapes, so
                    // the differing column can be read off.
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        "purchase_history(com.synerix.android.purchase2.data.entity.history.PurchaseHistory).\n"
                                + " Expected:\n" + expectedPurchaseHistory + "\n"
                                + " Found:\n" + existingPurchaseHistory
                    )
                }
                val columnsEntitlement: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // Key positions 1 to 5 (entitlementId, productIdentifier, userId,
                // originalTransactionId, transactionId) follow the PRIMARY KEY clause, not the
                // order in which the columns are declared.
                columnsEntitlement.put("entitlementId", TableInfo.Column("entitlementId", "TEXT", true, 1, null, 1))
                columnsEntitlement.put("expiresDateMs", TableInfo.Column("expiresDateMs", "INTEGER", true, 0, null, 1))
                columnsEntitlement.put("purchaseDateMs", TableInfo.Column("purchaseDateMs", "INTEGER", true, 0, null, 1))
                columnsEntitlement.put("productIdentifier", TableInfo.Column("productIdentifier", "TEXT", true, 2, null, 1))
                columnsEntitlement.put("isInTrialPeriod", TableInfo.Column("isInTrialPeriod", "INTEGER", true, 0, null, 1))
                // environment is the only nullable column, matching its lack of NOT NULL in the
                // CREATE statement.
                columnsEntitlement.put("environment", TableInfo.Column("environment", "TEXT", false, 0, null, 1))
                columnsEntitlement.put("paymentState", TableInfo.Column("paymentState", "INTEGER", true, 0, null, 1))
                columnsEntitlement.put("autoRenew", TableInfo.Column("autoRenew", "INTEGER", true, 0, null, 1))
                // The default is SQL text including its quotes, so "''" stands for the empty
                // string literal in DEFAULT ''.
                columnsEntitlement.put("originalTransactionId", TableInfo.Column("originalTransactionId", "TEXT", true, 4, "''", 1))
                columnsEntitlement.put("transactionId", TableInfo.Column("transactionId", "TEXT", true, 5, "''", 1))
                columnsEntitlement.put("userId", TableInfo.Column("userId", "TEXT", true, 3, null, 1))
                columnsEntitlement.put("expiredFromServe", TableInfo.Column("expiredFromServe", "INTEGER", true, 0, null, 1))
                val foreignKeysEntitlement: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val indicesEntitlement: MutableSet<TableInfo.Index> = mutableSetOf()
                val expectedEntitlement = TableInfo("entitlement", columnsEntitlement, foreignKeysEntitlement, indicesEntitlement)
                val existingEntitlement = TableInfo.read(connection, "entitlement")
                if (expectedEntitlement != existingEntitlement) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        "entitlement(com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean).\n"
                                + " Expected:\n" + expectedEntitlement + "\n"
                                + " Found:\n" + existingEntitlement
                    )
                }
                val columnsPurchaseHistoryRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // purchaseToken alone is the key, so a second row with the same token conflicts
                // rather than adding another record.
                columnsPurchaseHistoryRecord.put("purchaseToken", TableInfo.Column("purchaseToken", "TEXT", true, 1, null, 1))
                columnsPurchaseHistoryRecord.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, 1))
                columnsPurchaseHistoryRecord.put("purchaseTime", TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, 1))
                columnsPurchaseHistoryRecord.put("productId", TableInfo.Column("productId", "TEXT", true, 0, null, 1))
                val foreignKeysPurchaseHistoryRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val indicesPurchaseHistoryRecord: MutableSet<TableInfo.Index> = mutableSetOf()
                val expectedPurchaseHistoryRecord = TableInfo("purchase_history_record", columnsPurchaseHistoryRecord, foreignKeysPurchaseHistoryRecord, indicesPurchaseHistoryRecord)
                val existingPurchaseHistoryRecord = TableInfo.read(connection, "purchase_history_record")
                if (expectedPurchaseHistoryRecord != existingPurchaseHistoryRecord) {
                    return RoomOpenDelegate.ValidationResult(
                        false,
                        "purchase_history_record(com.synerix.android.purchase2.data.entity.history.PurchaseHistoryRecordEntity).\n"
                                + " Expected:\n" + expectedPurchaseHistoryRecord + "\n"
                                + " Found:\n" + existingPurchaseHistoryRecord
                    )
                }
                // Reached only when all three tables match their expected shape.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Watches the three data tables with empty shadow-table and view maps, as none are
        // declared.
        return InvalidationTracker(this,
            LinkedHashMap<String, String>(),
            LinkedHashMap<String, Set<String>>(),
        "purchase_history",
        "entitlement",
        "purchase_history_record")
    }

    override fun clearAllTables() {
        // false tells performClear that no foreign keys need handling, consistent with the empty
        // foreign key sets checked above.
        super.performClear(false, "purchase_history", "entitlement", "purchase_history_record")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Listed in version order; Room chains them, so a version 1 file passes 1→2, 2→3 and 3→4
        // in turn, while a version 3 file runs only the last.
        val migrations = mutableListOf<Migration>()
        migrations.add(PurchaseDatabase_AutoMigration_1_2_Impl())
        migrations.add(PurchaseDatabase_AutoMigration_2_3_Impl())
        migrations.add(PurchaseDatabase_AutoMigration_3_4_Impl())
        return migrations
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Maps each DAO interface to the type converter classes its implementation reports
        // needing.
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        map.put(PurchaseHistoryDao::class, PurchaseHistoryDao_Impl.getRequiredConverters())
        map.put(EntitlementDao::class, EntitlementDao_Impl.getRequiredConverters())
        map.put(PurchaseHistoryRecordDao::class, PurchaseHistoryRecordDao_Impl.getRequiredConverters())
        return map
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Empty because none of the three migrations uses a spec class.
        val set = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return set
    }

    /**
     * Each accessor hands out the same DAO instance for the life of this database object.
     */
    override fun purchaseHistoryDao(): PurchaseHistoryDao {
        return _purchaseHistoryDao.value
    }

    override fun entitlementDao(): EntitlementDao {
        return _entitlementDao.value
    }

    override fun purchaseHistoryRecordDao(): PurchaseHistoryRecordDao {
        return _purchaseHistoryRecordDao.value
    }
}
