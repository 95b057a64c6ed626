/*
 * Gets the Play install referrer and caches it in a preferences store. parseQuery asks
 * fetchInstallReferrer for the raw referrer string. That string comes from the store when one is
 * saved; otherwise it comes from collectReferrer, which wraps the callback-based
 * InstallReferrerClient in a flow that emits at most one value. A mutex serialises fetches, so
 * concurrent callers wait for the first result to be saved instead of each querying Play.
 */
package app.referrer

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.installreferrer.readStoredValue
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class InstallReferrerReader(
    private val context: Context,
) {

    private val dataStore = context.installReferrerDataStore
    private val referrerClient = Mutex()

    suspend fun collectReferrer(): ReferrerDetails? {
        var details: ReferrerDetails? = null
        callbackFlow {
            val client = InstallReferrerClient.newBuilder(context).build()
            client.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        trySend(client.installReferrer)
                    }
                    // Closing after setup ends the flow whatever the response code, so collect
                    // returns and awaitClose ends the connection.
                    close()
                }

                override fun onInstallReferrerServiceDisconnected() {
                    close()
                }
            })
            awaitClose { client.endConnection() }
        }
            // Connection errors leave the result null.
            .catch { }
            .collect { details = it }
        return details
    }


    suspend fun parseQuery(): Map<String, String>? {
        val query = fetchInstallReferrer() ?: return null
        // For "utm_source=a&utm_medium=b" this gives two pairs. Parts without exactly one '=',
        // such as "x" or "x=y=z", are dropped, a repeated key keeps its last value, and values are
        // not URL-decoded.
        return query.split("&").map { it.split("=") }
            .filter { it.size == 2 }
            .map { it[0] to it[1] }
            .toMap()
    }

    // Returns the stored referrer, or queries Play and stores a non-empty result.
    private suspend fun fetchInstallReferrer(): String? = referrerClient.withLock {
        runCatching {
            val savedReferrer = dataStore.readStoredValue("referrer_url")?.takeIf { it.isNotEmpty() }
            if (!savedReferrer.isNullOrEmpty()) {
                savedReferrer
            } else {
                val referrer = collectReferrer()?.installReferrer
                if (!referrer.isNullOrEmpty()) {
                    // Only non-empty results are stored, so an empty or missing answer is
                    // requested again on the next call.
                    dataStore.edit { it[stringPreferencesKey("referrer_url")] = referrer }
                }
                referrer
            }
        }.getOrElse {
            Timber.tag("InstallReferrerClient:app").e(it, "getInstallReferrerInfo failed")
            null
        }
    }
}
