package com.synerix.android.downloader.scaffold.common.data.database

import androidx.room.RoomDatabase
import dao.PostVariantDao
import app.download.query.PostVariantDaoHolder
import app.dispatch.ProviderFactory

abstract class PostDownloadDatabase : RoomDatabase() {
    companion object {
        /**
         * Built on first access. SYNCHRONIZED makes concurrent first callers share one instance.
         */
        val lazyInstance: Any = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProviderFactory(15))
    }

    abstract fun postVariantDao(): PostVariantDao

    abstract fun postDao(): PostVariantDaoHolder
}
