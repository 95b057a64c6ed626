/*
 * Keeps the subscribed user ID and a history of account IDs in a Preferences DataStore. The user
 * ID is a plain string key, moved once from the SharedPreferences file of the same name. The
 * history is a JSON array under its own key, read and written with Gson. Saving history reads the
 * stored list first, then writes new IDs ahead of saved ones.
 */
package com.synerix.android.purchase2.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.firstOrNull

internal val Context.appPurchaseDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "app_purchase",
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(
                context = context,
                sharedPreferencesName = "app_purchase", // SharedPreferences file name
                keysToMigrate = setOf(
                    "purchase_user_id",
                ) // 需要迁移的SharedPreferences的key
            )
        )
    },
)

/**
 * app历史纪录
 * 从dataStore读取，key为purchase_history_user_id
 */
internal suspend fun DataStore<Preferences>.getHistoryUserAccounts(gson: Gson): List<String> {
    val userId = this.data.firstOrNull()?.get(stringPreferencesKey("purchase_history_user_id"))
    return buildList {
        // With no stored history, or JSON that Gson parses to null, the result is an empty list.
        userId ?: return@buildList
        val list = gson.fromJson<List<String>>(userId, object : TypeToken<List<String?>?>() {}.type)
            ?: return@buildList
        // Duplicates and empty strings are dropped, keeping the first occurrence's order.
        list.distinct().forEach { id ->
            if (id.isNotEmpty()) {
                add(id)
            }
        }
    }
}

/**
 * 返回订阅用户ID
 */
internal suspend fun DataStore<Preferences>.getPurchaseAccount(): String? {
    return this.data.firstOrNull()?.get(stringPreferencesKey("purchase_user_id"))
}

/**
 * 新增历史订阅账号
 */
internal suspend fun DataStore<Preferences>.saveHistoryUserAccounts(
    gson: Gson,
    newIds: List<String>,
) {
    val savedIds = getHistoryUserAccounts(gson)
    this.edit {
        // New IDs come first: newIds [b, a] plus saved [a, c] gives [b, a, c].
        val newestAccount = (newIds + savedIds).distinct().filter { it.isNotEmpty() }
        it[stringPreferencesKey("purchase_history_user_id")] = gson.toJson(newestAccount)
    }
}

internal suspend fun DataStore<Preferences>.savePurchaseAccount(id: String) {
    // An empty ID returns early, so the previously saved account stays unchanged.
    id.ifEmpty {
        return
    }
    this.edit {
        it[stringPreferencesKey("purchase_user_id")] = id
    }
}
