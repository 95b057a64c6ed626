package com.android.now.batch.fb.data

import androidx.room.Room
import androidx.room.RoomDatabase
import userinfo.UserInfoDao

abstract class UserInfoDatabase : RoomDatabase() {
    abstract fun getUserInfoDao(): UserInfoDao

    companion object {
        // Shared database instance, built on first access.
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                appContext(), UserInfoDatabase::class.java,
                "user_info_room.db"
            ).run {
                // If the schema version changes with no migration, Room drops and recreates the
                // tables, losing stored user info.
                fallbackToDestructiveMigration()
                build()
            }
        }
    }
}
