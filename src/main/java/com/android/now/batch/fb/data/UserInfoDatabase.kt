/*
 * Declares a Room database with one DAO, plus a companion that builds one shared instance from the
 * application context on first use.
 */
package com.android.now.batch.fb.data

import androidx.room.Room
import androidx.room.RoomDatabase
import com.synerix.android.appcontext.AppContextHolder
import userinfo.UserInfoDao

abstract class UserInfoDatabase : RoomDatabase() {
    abstract fun getUserInfoDao(): UserInfoDao

    companion object {
        // Shared database instance, built on first access.
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                AppContextHolder.appContext, UserInfoDatabase::class.java,
                "user_info_room.db"
            ).run {
                // If a schema version change has no migration, Room drops and recreates the
                // tables, so stored rows are lost.
                fallbackToDestructiveMigration()
                build()
            }
        }

        /**
         * Every call reads lazyInstance.value, so the first call builds the database.
         */
        fun db(): UserInfoDao = lazyInstance.value.getUserInfoDao()
    }
}
