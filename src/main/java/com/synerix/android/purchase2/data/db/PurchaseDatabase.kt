/*
 * Declares the Room database for purchase data and keeps one database for the whole process. That
 * database is built lazily on first access from the context in AppContextHolder. The companion
 * getters all go through that single instance, so callers reach DAOs without opening the database
 * themselves.
 */
package com.synerix.android.purchase2.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.purchase2.data.db.dao.EntitlementDao
import com.synerix.android.purchase2.data.db.dao.PurchaseHistoryDao
import com.synerix.android.purchase2.data.db.dao.PurchaseHistoryRecordDao

abstract class PurchaseDatabase : RoomDatabase() {

    abstract fun entitlementDao(): EntitlementDao
    abstract fun purchaseHistoryDao(): PurchaseHistoryDao
    abstract fun purchaseHistoryRecordDao(): PurchaseHistoryRecordDao

    companion object {

        private const val DATABASE_NAME = "purchase-db"

        /**
         * The lazy delegate's default locking means concurrent first callers share one database
         * build.
         */
        private val globalInstance by lazy { buildDatabase(AppContextHolder.appContext) }

        private fun buildDatabase(context: Context): PurchaseDatabase {
            return Room.databaseBuilder(
                context, PurchaseDatabase::class.java, DATABASE_NAME
            ).apply {
                // Lets queries run on the main thread, which Room otherwise rejects.
                allowMainThreadQueries()
            }.build()
        }

        val entitlementDao: EntitlementDao
            get() = globalInstance.entitlementDao()

        val instance: PurchaseDatabase
            get() = globalInstance

        val purchaseHistoryRecordDao: PurchaseHistoryRecordDao
            get() = globalInstance.purchaseHistoryRecordDao()
    }
}
