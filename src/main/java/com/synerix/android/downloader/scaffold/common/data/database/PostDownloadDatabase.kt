/*
 * Declares the Room database for posts and their variants, with its two DAO accessors and one
 * shared instance built on first access.
 */
package com.synerix.android.downloader.scaffold.common.data.database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.synerix.android.appcontext.AppContextHolder
import dao.PostVariantDao
import app.download.query.PostVariantDaoHolder

abstract class PostDownloadDatabase : RoomDatabase() {
    companion object {
        /**
         * SYNCHRONIZED makes concurrent first callers share a single build, and
         * allowMainThreadQueries stops Room from throwing when a DAO is used on the main thread.
         */
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // As app.dispatch.ProviderFactory(15) builds it (that file is not in the build yet).
            Room.databaseBuilder(AppContextHolder.appContext, PostDownloadDatabase::class.java, "post_download")
                .allowMainThreadQueries().build()
        }

        /**
         * Each read returns the same object, building it on the first read.
         */
        val instance: PostDownloadDatabase get() = lazyInstance.value
    }

    abstract fun postVariantDao(): PostVariantDao

    abstract fun postDao(): PostVariantDaoHolder
}
