/*
 * Fetches the app's install referrer string from the Play install referrer service, caches it in a
 * preferences DataStore and splits it into key-value parameters. parseReferrerParams calls
 * fetchInstallReferrer. That method holds a mutex, returns the stored "referrer_url" if it is
 * non-empty, and otherwise calls observeReferrer and stores any non-empty answer. observeReferrer
 * wraps the callback-based client in a flow that ends after one result, and reports failures as
 * null.
 */
package app.installreferrer

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import logging.ErrorHandler
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class InstallReferrerRepository (
    private val appContext: Context,
    private val errorReporter: ErrorHandler?
) {
    val dataStore = appContext.installReferrerDataStore
    /**
     * Serializes fetches so concurrent callers cannot both query the service and write the key.
     */
    private val mutex = Mutex()

    suspend fun parseReferrerParams(): Map<String, String>? {
        // Null when nothing is stored and the service gives no referrer or fails.
        val referrer = fetchInstallReferrer() ?: return null

        return referrer
            .split("&")
            .mapNotNull {
                // Only exact pairs survive: "a=1&b&c=d=e" yields {a=1}, and a repeated key keeps
                // its last value.
                val param = it.split("=")
                if (param.size == 2) param.first() to param.last()
                else null
            }
            .toMap()
    }

    // Returns the stored referrer, or queries the Play install referrer service and stores a non-empty result.
    suspend fun fetchInstallReferrer(): String? =
        mutex.withLock {
            // Any exception from reading, querying or writing is reported, and the call returns
            // null.
            runCatching {
                val current = dataStore.readStoredValue("referrer_url")
                if (current.isNullOrEmpty()) {
                    val referrer = observeReferrer()?.installReferrer
                    if (!referrer.isNullOrEmpty()) {
                        dataStore.edit {
                            it[stringPreferencesKey("referrer_url")] = referrer
                        }
                    }
                    referrer
                } else {
                    current
                }
            }.getOrElse {
                errorReporter?.error(it) { it.message }
                null
            }
        }

    /**
     * Yields the single sent value through lastOrNull, or null if the flow failed or closed
     * without sending.
     */
    suspend fun observeReferrer(): ReferrerDetails? = callbackFlow<ReferrerDetails?> {
        val referrerClient = InstallReferrerClient.newBuilder(appContext).build()

        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        referrerClient.runCatching {
                            // Sends with trySend because this callback cannot suspend.
                            trySend(installReferrer)
                        }.onFailure {
                            close(it)
                        }
                        // Closing after the send ends the flow normally, and this has no effect if
                        // the channel was already closed with the failure.
                        close()
                    }
                    else -> {
                        // Any non-OK code fails the flow, which the catch below turns into null.
                        close(IllegalStateException("Install referrer setup failed with response code $responseCode"))
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                close(IllegalStateException("Install referrer service disconnected"))
            }
        })

        // Keeps the flow open until one of the close calls, then releases the client connection.
        awaitClose {
            referrerClient.endConnection()
        }
    }.catch {
        errorReporter?.error(it) { it.message }
        // Emitting null makes lastOrNull return null instead of rethrowing.
        emit(null)
    }.lastOrNull()
}
