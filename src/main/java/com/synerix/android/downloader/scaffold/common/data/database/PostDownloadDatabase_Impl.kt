/*
 * Implements the Room database declared by PostDownloadDatabase. Each DAO is created lazily, once
 * per database object, under a lock on the database. createOpenHelper wires the open callback and
 * schema hashes into the SQLite helper. The invalidation tracker watches the post_variant and post
 * tables, clearAllTables empties both, and getAutoMigrations lists the schema steps from version 1
 * to 5.
 */
package com.synerix.android.downloader.scaffold.common.data.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.PostVariantDao
import app.download.query.PostVariantDaoHolder
import java.util.Collections
import migration.PostDownloadOpenCallback
import app.migration.PostVariantMigration

class PostDownloadDatabase_Impl : PostDownloadDatabase() {
    /**
     * Volatile so a thread that sees a non-null DAO from the unlocked check also sees it fully
     * built.
     */
    @Volatile
    var postDao: PostVariantDaoHolder? = null

    @Volatile
    var postVariantDao: PostVariantDao? = null
    /**
     * Double-checked locking: the first check skips the lock once the DAO exists, and the second
     * check inside the lock stops two threads that both saw null from each making one.
     */
    override fun postVariantDao(): PostVariantDao {
        if (postVariantDao != null) {
            return postVariantDao!!
        } else {
            synchronized(this) {
                if (postVariantDao == null) {
                    postVariantDao = PostVariantDao(this)
                }
                return postVariantDao!!
            }
        }
    }

    override fun postDao(): PostVariantDaoHolder {
        if (postDao != null) {
            return postDao!!
        } else {
            synchronized(this) {
                if (postDao == null) {
                    postDao = PostVariantDaoHolder(this)
                }
                return postDao!!
            }
        }
    }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares the two hash strings with what the opened database stores, and
        // hands schema creation and migration events to PostDownloadOpenCallback with this
        // database.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, PostDownloadOpenCallback(this),
            "3a4965f1e54f3bda06e42ae1826c0839", "4d4fe4f7010cb482d2d04a4f56296e80")
        // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        // The !! throws NullPointerException if the configuration carries no helper factory.
        return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    }

    /** Sets up the change log the invalidation tracker reads (the open callback calls it). */
    fun initInvalidationTracker(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Observers are notified of changes to these two table names; no shadow tables or views
        // are tracked.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "post_variant", "post")
    }

    override fun clearAllTables() {
        assertNotMainThread()
        val _db: SupportSQLiteDatabase = openHelper.writableDatabase
        // If either DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
        // both back, so the tables are cleared together or not at all.
        try {
            beginTransaction()
            _db.execSQL("DELETE FROM `post_variant`")
            _db.execSQL("DELETE FROM `post`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // The checkpoint and VACUUM run after the transaction ends so freed pages are returned
            // to the file; VACUUM is skipped when a caller's outer transaction is still open,
            // because SQLite does not allow VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // Both DAO classes map to empty lists, so neither requires a type converter.
        _typeConvertersMap.put(PostVariantDaoHolder::class.java, Collections.emptyList())
        _typeConvertersMap.put(PostVariantDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
        // Room chains these steps by version: a database at version 2 runs 2→3, 3→4 and 4→5 in
        // turn to reach 5.
        _autoMigrations.add(PostVariantMigration(1, 2, 0))
        _autoMigrations.add(PostVariantMigration(2, 3, 1))
        _autoMigrations.add(PostVariantMigration(3, 4, 2))
        _autoMigrations.add(PostVariantMigration(4, 5, 3))
        return _autoMigrations
    }
}
