package com.synerix.android.purchase2.data.entity.entitlement

import androidx.annotation.Keep
import com.android.billingclient.api.Purchase
import com.google.gson.annotations.SerializedName
import kotlin.time.Duration

@Keep
data class EntitlementsBean(

    @SerializedName("entitlement_id")
    val entitlementId: String,
    /**
     * exp -1: Long.MIN_VALUE
     * exp 0: life time
     * exp +: subs
     */
    @SerializedName("expires_date_ms")
    val expiresDateMs: Long = Long.MIN_VALUE,

    @SerializedName("purchase_date_ms")
    val purchaseDateMs: Long = 0,

    @SerializedName("product_identifier")
    val productIdentifier: String,

    @SerializedName("is_in_trial_period")
    internal val isInTrialPeriod: Boolean = false,

    val environment: String? = null,

    /**
     * -1: not reported.
     */
    @SerializedName("payment_state")
    val paymentState: Int = -1,

    @SerializedName("auto_renew")
    val autoRenew: Boolean = false,

    @SerializedName("original_transaction_id")
    val originalTransactionId: String,

    @SerializedName("transaction_id")
    val transactionId: String,

    @SerializedName("user_id")
    val userId: String,

    /**
     * Whether the entitlement expired status been served by server,
     * think it as the concept of being confirmed by server.
     */
    val expiredFromServe: Boolean = false,
) {

    val timeSincePurchase: Long
        get() = System.currentTimeMillis() - purchaseDateMs

    /**
     * Lifetime is always valid. Anything else is valid when unexpired or within one day of
     * lapsing.
     */
    fun isValid(): Boolean {
        return if (isLifetime()) {
            true
        } else {
            !isExpired() || isInGracePeriod()
        }
    }

    fun isExpired(): Boolean {
        // Server-confirmed expiry overrides any local clock check.
        if (expiredFromServe) {
            return true
        }
        // Long.MIN_VALUE is the default when no expiry is supplied, so a missing expiry reads as
        // expired.
        if (expiresDateMs == Long.MIN_VALUE) {
            return true
        }
        return if (expiresDateMs == 0L) {
            false
        } else {
            expiresDateMs < System.currentTimeMillis()
        }
    }

    fun isLifetime(): Boolean {
        return expiresDateMs == 0L
    }

    fun isPremium(): Boolean {
        // Zero, negative or unset expiry never counts, nor does server-confirmed expiry. A past
        // expiry still counts; validity is checked separately.
        return isLifetime() || (expiresDateMs > 0L && !expiredFromServe)
    }

    fun isAdFree(): Boolean {
        return isLifetime() || (expiresDateMs > 0L && !expiredFromServe)
    }

    fun isAccountHold(): Boolean {
        // Does not require isValid, so an expired entitlement can still report account hold.
        return expiresDateMs > 0L && isPremium() && paymentState == 0
    }

    /**
     * If valid, return the entitlement whether in trial.
     */
    fun isInTrialPeriod(): Boolean {
        if (expiredFromServe) {
            return false
        }
        return if (isValid()) {
            isInTrialPeriod
        } else {
            false
        }
    }

    /**
     * Outside the grace window this returns this unchanged. Inside it, the copy expires at now +
     * 86 400 000 ms and is no longer in grace.
     */
    fun adjustExpiredTime(): EntitlementsBean {
        if (!isInGracePeriod()) {
            return this
        }
        // Push the expiry one day ahead while the subscription is in its grace window.
        return copy(expiresDateMs = System.currentTimeMillis() + 24 * 60 * 60 * 1000L)
    }

    fun hasPaymentIssue(): Boolean {
        return paymentState == 0
    }

    fun hasValidEntitlementOfPurchase(purchase: Purchase): Boolean {
        // Only the first product of the purchase is compared. An empty products list throws.
        return isValid() && productIdentifier == purchase.products[0]
    }

    val sortWeightByExpireTime: Long
        get() {
            // Example: an entitlement one hour past expiry but in grace still weighs
            // Long.MIN_VALUE.
            return if (isLifetime()) Long.MAX_VALUE else if (isExpired()) Long.MIN_VALUE else expiresDateMs
        }

    /**
     * A subscription that lapsed less than a day ago and was not confirmed expired by the server.
     */
    fun isInGracePeriod(): Boolean {
        if (isLifetime() || expiredFromServe || expiresDateMs <= 0L) {
            return false
        }
        val now = System.currentTimeMillis()
        // Example: expired 3 h ago gives 10 800 000 < 86 400 000, so true. A future expiry gives
        // false.
        return expiresDateMs < now && now - expiresDateMs < 24 * 60 * 60 * 1000L
    }

    /**
     * Extend the end point of un-expired subscription item by [duration].
     */
    fun extendDuration(duration: Duration): EntitlementsBean {
        return if (isLifetime() || isExpired()) {
            this
        } else {
            // Example: expiry at now + 1 day extended by 7 days moves forward by 604 800 000 ms.
            copy(expiresDateMs = expiresDateMs + duration.inWholeMilliseconds)
        }
    }

    /**
     * Extend the end point of a subscription item that expired within the last 30 days by [duration].
     */
    fun extendExpireTimeIfExpired(duration: Duration): EntitlementsBean {
        if (isLifetime()) {
            return this
        }
        if (!isExpired()) {
            return this
        }
        // Is negative when the expiry is still in the future, for example when the server marks it
        // expired early. Is also negative when now − Long.MIN_VALUE overflows. Both cases return
        // unchanged.
        val extraDuration = System.currentTimeMillis() - expiresDateMs
        // 30 days is 2 592 000 000 ms.
        if (extraDuration < 0L || extraDuration > 30L * 24 * 60 * 60 * 1000) {
            return this
        }
        // Extends from the old expiry, not from now. Lapsed 10 days and extended 7 days, it is
        // still expired.
        return copy(expiresDateMs = expiresDateMs + duration.inWholeMilliseconds)
    }


    /**
     * Returns the same instance when already flagged.
     */
    fun ensureServeExpired(): EntitlementsBean {
        return if (expiredFromServe) {
            this
        } else {
            copy(expiredFromServe = true)
        }
    }

}
