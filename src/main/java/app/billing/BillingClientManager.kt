/*
 * Wraps a lazily built Play Billing client, keeps it connected, and offers suspend query, consume
 * and acknowledge calls that can first wait for setup. The manager registers itself as the
 * connection listener. It records each setup response code in setupState, reports it to analytics
 * and forwards it to the wrapped listener. On a failed setup or a disconnect it posts a reconnect
 * on the main looper with a growing delay.
 */
package app.billing

import android.content.Context
import android.os.Handler
import ads.config.ServiceLocator
import androidx.core.os.bundleOf
import android.os.Looper
import app.billing.util.CommonUtils
import app.purchasestate.EventTracker
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import app.core3.AppLogger

class BillingClientManager(
    private val appContext: Context,
    private val purchasesUpdatedListener: PurchasesUpdatedListener,
    private val billingClientStateListener: BillingClientStateListener,
    private val analytics: EventTracker?
) : BillingClientStateListener {

    // Last setup response code; stays 1000 until the first setup result arrives.
    val setupState = MutableStateFlow(1000)
    /**
     * Delay for the next reconnect, doubled after each scheduling. The waits run 1000, 2000, 4000
     * and on to 512000 ms, then 900000 ms from the eleventh reconnect onward.
     */
    private var retryDelayMs: Long = 1000
    /**
     * Created only when the first reconnect is scheduled; posting to the main looper means retried
     * connect() calls run on the main thread.
     */
    private val retryHandler = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Built on first access. Purchase updates go straight to the supplied listener, while setup
     * callbacks reach the wrapped state listener only through this class, because connect() passes
     * this manager to startConnection.
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(appContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    private fun getLogger(): AppLogger? {
        return ServiceLocator.billingLogger
    }

    /**
     * Queries in-app then subscription purchases, skipping a type whose result is not OK, and
     * returns them merged oldest first by purchaseTime. If both queries fail the list is empty.
     * This overload never waits for setup.
     */
    suspend fun queryPurchases(): List<Purchase> {
        return buildList {
            for (type in arrayOf<String>("inapp", "subs")) {
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(type)
                    .build()
                val result = billingClient.queryPurchasesAsync(params)
                if (CommonUtils.isOkResponse(result.billingResult)) {
                    result.purchasesList?.let { purchases -> addAll(purchases) }
                }
            }
        }.sortedWith(compareBy<Purchase> { it.purchaseTime })
    }

    /**
     * When delayMs is above zero, waits up to that long for a setup result, then queries whether
     * or not setup finished. Zero or negative skips the wait; the methods below with a delayMs use
     * the same rule.
     */
    suspend fun queryProducts(params: QueryProductDetailsParams, delayMs: Long = 0L): ProductDetailsResult {
        if (delayMs > 0L) {
            delayAndLogDuration(delayMs)
        }
        return billingClient.queryProductDetails(params)
    }

    suspend fun queryPurchases(params: QueryPurchasesParams, delayMs: Long): PurchasesResult {
        if (delayMs > 0L) {
            delayAndLogDuration(delayMs)
        }
        return billingClient.queryPurchasesAsync(params)
    }

    /**
     * Has no delay parameter, so it calls the client without waiting for a setup result.
     */
    suspend fun querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
        return billingClient.querySkuDetails(params)
    }

    suspend fun consumePurchase(params: ConsumeParams, delayMs: Long): ConsumeResult {
        if (delayMs > 0L) {
            delayAndLogDuration(delayMs)
        }
        return billingClient.consumePurchase(params)
    }

    suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams, delayMs: Long): BillingResult {
        if (delayMs > 0L) {
            delayAndLogDuration(delayMs)
        }
        return billingClient.acknowledgePurchase(params)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        // Set first so coroutines suspended in delayAndLogDuration resume as soon as any response
        // arrives, OK or not.
        setupState.value = responseCode
        getLogger()?.debug {
            CommonUtils.billingResponseName(responseCode)
        }
        val evt = analytics
        if (evt != null) {
            val bundle = bundleOf(
                "type" to CommonUtils.billingResponseName(responseCode)
            )
            evt.logVipEvent("gp_billing_setup", bundle)
        }
        // The wrapped listener is told before any reconnect is scheduled, so it sees every failed
        // attempt as well.
        billingClientStateListener.onBillingSetupFinished(billingResult)
        if (!CommonUtils.isOkResponse(billingResult)) {
            scheduleReconnect()
        }
    }

    override fun onBillingServiceDisconnected() {
        billingClientStateListener.onBillingServiceDisconnected()
        scheduleReconnect()
    }

    private fun scheduleReconnect() {
        // The current delay is used for this attempt and only then doubled, so the first retry
        // waits 1000 ms.
        retryHandler.value.postDelayed(
            Runnable { connect() },
            retryDelayMs
        )
        getLogger()?.debug { "schedule reconnect after ${retryDelayMs}ms" }
        // Back off exponentially, capped at 15 minutes.
        retryDelayMs = Math.min(retryDelayMs * 2, 900_000L)
    }

    fun connect() {
        getLogger()?.debug { "startConnection...(Thread:${Thread.currentThread().name})" }
        // Exceptions from startConnection are logged and swallowed. No reconnect follows them,
        // because reconnects are scheduled only from the listener callbacks.
        runCatching {
            billingClient.startConnection(this)
        }.onFailure { error ->
            getLogger()?.error(error) { "BillingClient startConnection failed" }
        }
    }

    /**
     * Never throws on timeout, since withTimeoutOrNull just yields null and the caller carries on.
     * If setupState already holds a result, first returns at once and elapsed is near 0 ms.
     */
    internal suspend fun delayAndLogDuration(delayMs: Long) {
        getLogger()?.debug { "awaitForReady start..." }
        val start = System.currentTimeMillis()
        // Waits at most delayMs for a billing setup result.
        withTimeoutOrNull(delayMs) {
            setupState.first { it != 1000 }
        }
        val elapsed = System.currentTimeMillis() - start
        getLogger()?.debug {
            "awaitForReady finish(take ${elapsed}ms): isReady=${billingClient.isReady}" +
                "(${CommonUtils.billingResponseName(setupState.value)})"
        }
    }
}
