/*
 * Concrete Room database that creates its DAO lazily and watches only the batch_user_info table
 * for changes. It passes opening and schema work to UserInfoOpenDelegate and declares no
 * auto-migrations.
 */
package com.android.now.batch.fb.data

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import userinfo.UserInfoDao
import userinfo.UserInfoDao_Impl
import app.batch.UserInfoOpenDelegate

class UserInfoDatabase_Impl() : UserInfoDatabase() {
    /**
     * The default lazy mode is synchronized, so every caller gets the same UserInfoDao_Impl bound
     * to this database.
     */
    private val userInfoDaoLazy = lazy {
        UserInfoDao_Impl(this)
    }

    override fun getUserInfoDao(): UserInfoDao {
        return userInfoDaoLazy.value
    }

    /**
     * Deletes all rows from batch_user_info, the only table named here.
     */
    override fun clearAllTables() {
        performClear(false, "batch_user_info")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList<Migration>()
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // With empty shadow-table and view maps, only direct changes to batch_user_info are
        // reported to observers.
        return InvalidationTracker(
            this,
            LinkedHashMap<String, String>(),
            LinkedHashMap<String, Set<String>>(),
            "batch_user_info"
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate = UserInfoOpenDelegate(this)

    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet<KClass<out AutoMigrationSpec>>()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        return LinkedHashMap<KClass<*>, List<KClass<*>>>().apply {
            // Registers the DAO with an empty list of required type converters.
            put(UserInfoDao::class, emptyList())
        }
    }
}
