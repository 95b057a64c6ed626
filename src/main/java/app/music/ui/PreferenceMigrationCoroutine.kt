/*
 * Holds small suspend helpers plus a preference migration that copies old key-value entries into a
 * Preferences snapshot without overwriting keys the snapshot already holds.
 */
package app.music.ui

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.author.AuthorModel
import app.data.Repository
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper

// Picks the entry whose id matches, falling back to the first one.
internal suspend fun TrackSelectionCoroutine(
    tracks: List<AuthorModel>,
    mediaId: String?
): AuthorModel? {
    return tracks.firstOrNull { it.getAuthorAvatarUrl() == mediaId } ?: tracks.firstOrNull()
}

// Hands a caught flow error to the repository's logger, if any.
internal suspend fun ErrorLoggingCoroutine(
    source: Repository,
    error: Throwable
) {
    // Nothing happens when the repository has no error logger; otherwise the error is passed along
    // with an empty callback.
    source.errorLogger?.logError(error) { }
}

// Replaces the wrapper's list, keeping its first property.
internal suspend fun EntitlementMergeCoroutine(
    wrapper: EntitlementDataWrapper?,
    entitlements: List<*>
): EntitlementDataWrapper? {
    // A null wrapper yields null; otherwise the copy keeps component1 and swaps in the new list
    // through an unchecked cast.
    @Suppress("UNCHECKED_CAST")
    return wrapper?.copy(wrapper.component1(), entitlements as List<Nothing>)
}

internal suspend fun ListConcatCoroutine(
    first: ArrayList<*>,
    second: ArrayList<*>
): List<Any?> {
    // The second list comes first, so a first list of [a] and a second list of [b] give [b, a].
    return second + first
}

internal suspend fun PreferenceMigrationCoroutine(
    prefs: r5.e_2,
    target: Preferences
): Preferences {
    val configuredKeys = target.asMap().keys.map { it.name }
    // An entry is kept when prefs.b is null or contains its key, and set values are copied into
    // new sets.
    val oldPrefs = prefs.a.all.filterKeys { key ->
        prefs.b?.contains(key) ?: true
    }.mapValues { (_, value) ->
        if (value is Set<*>) value.toSet() else value // safe copy
    }

    // Keys already in target win, so a target of {x=1} and old entries of {x=2, y=3} yield {x=1,
    // y=3}.
    val migratablePrefs = oldPrefs.filterKeys { key -> key !in configuredKeys }
    val finalPrefs = target.toMutablePreferences()

    for ((key, value) in migratablePrefs) {
        // A value of any type outside these six, such as null, matches no branch and is dropped.
        when (value) {
            is Boolean -> finalPrefs[booleanPreferencesKey(key)] = value
            is Float -> finalPrefs[floatPreferencesKey(key)] = value
            is Int -> finalPrefs[intPreferencesKey(key)] = value
            is Long -> finalPrefs[longPreferencesKey(key)] = value
            is String -> finalPrefs[stringPreferencesKey(key)] = value
            is Set<*> -> {
                @Suppress("UNCHECKED_CAST")
                finalPrefs[stringSetPreferencesKey(key)] = value as Set<String>
            }
        }
    }

    return finalPrefs.toPreferences()
}
