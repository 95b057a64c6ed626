/*
 * Fetches a user's entitlements from the server, parses the JSON reply into EntitlementsData, logs
 * the outcome and passes each entitlement through the rewriter before returning it. One mutex
 * serializes the queries, so each instance runs only one request at a time. A non-success response
 * or a failure to read or parse the body is logged first and then thrown as an
 * IllegalStateException.
 */
package com.synerix.android.purchase2.data.repo.entitlement

import androidx.core.os.bundleOf
import app.purchase.sync.TokenFactory
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsData
import com.synerix.android.purchase2.data.repo.HttpManager
import com.synerix.android.purchase2.data.repo.noCacheHeader
import com.synerix.android.purchase2.data.repo.withAuthHeader
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.CacheControl
import okhttp3.Request
import app.billing2.EntitlementRewriter
import app.purchasestate.EventTracker

class EntitlementSource(
    private val tokenFactory: TokenFactory,
    private val gson: Gson,
    val entitlementRewriterMgr: EntitlementRewriter,
    private val eventTracker: EventTracker? = null,
) : IEntitlementSource {

    /**
     * Held for the whole request, network call included, so concurrent callers wait instead of
     * sending parallel requests.
     */
    private val mutex = Mutex()

    companion object {
        // The getter recomputes on every access, so a changed HttpManager.baseUrl takes effect on
        // the next query.
        val entitlementQueryUrl: String
            get() = HttpManager.baseUrl + "/entitlements"
    }

    override suspend fun queryEntitlements(userId: String): EntitlementsData {
        return mutex.withLock {
            // A fresh JWT is built from userId for each query.
            val reqBuilder = Request.Builder().url(entitlementQueryUrl)
                .withAuthHeader(tokenFactory.createJwt(userId))
                .addHeader("Cache-Control", CacheControl.Builder().noCacheHeader())

            eventTracker?.logEvent(
                "vip_query_entitlements",
                bundleOf(*mapOf("user_id" to userId).toList().toTypedArray())
            )
            // This is a blocking execute that runs on the caller's thread while the mutex is held.
            val response =
                FirebasePerfOkHttpClient.execute(HttpManager.okhttpClient.newCall(reqBuilder.build()))
            val body = response.body
            if (response.isSuccessful) {
                // The body can be read only once; the text is kept for the failure report.
                var bodyString: String? = null
                // Exceptions from reading the body or from Gson are caught here and rethrown below
                // after logging.
                val data = runCatching {
                    bodyString = body?.string()
                    gson.fromJson(bodyString, EntitlementsData::class.java)
                }.getOrElse { e ->
                    eventTracker?.logQueryResult(
                        mapOf(
                            "status" to "failed by gson transform",
                            "data" to bodyString?.take(100),
                            "message" to e.message.toString().take(100),
                        )
                    )
                    // Only the logged message, cut to 100 characters, keeps the cause.
                    error("Build EntitlementsData failed")
                }
                // A null entitlements field is treated as empty, so every joined log field becomes
                // an empty string.
                val list = (data.entitlements ?: emptyList())
                eventTracker?.logQueryResult(
                    mapOf(
                        "status" to "success",
                        "entitlementIds" to list.joinToString(",") { it.entitlementId },
                        "productIds" to list.joinToString(",") { it.productIdentifier },
                        "expiresDateMss" to list.joinToString(",") { it.expiresDateMs.toString() },
                        "purchaseDateMss" to list.joinToString(",") { it.purchaseDateMs.toString() },
                    )
                )
                // Logging happens before rewriting, so the logs show server values. The order of
                // the list is kept.
                val rewrittenEntitlements = list.map { entitlement ->
                    entitlementRewriterMgr.applyRules(entitlement)
                }
                data.copy(entitlements = rewrittenEntitlements)
            } else {
                eventTracker?.logQueryResult(
                    mapOf(
                        "status" to "failed by server",
                        "message" to response.message,
                        "code" to response.code.toString()
                    )
                )
                // For example, message "Unauthorized" with code 401 gives "Unauthorized(401)".
                error("${response.message}(${response.code})")
            }
        }

    }
}
