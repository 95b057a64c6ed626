/*
 * Provides one preferences DataStore named "log_collect", shared through a Context extension, and
 * a helper that reads a single boolean from it.
 */
package app.log

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull

// 新建扩展属性
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "log_collect")

/**
 * Only the first emission is read; a missing key or an empty flow both yield false, so an unset
 * KEY_CLOSE_LOG leaves logging on.
 */
suspend fun DataStore<Preferences>.readBoolean(key: String): Boolean =
    data.firstOrNull()?.get(booleanPreferencesKey(key)) ?: false
