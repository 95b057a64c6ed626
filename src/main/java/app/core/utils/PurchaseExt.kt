package app.core.utils

import com.android.billingclient.api.Purchase

/** The first product the purchase is for, or null when it names none. */
fun Purchase.getFirstProductId(): String? = products.firstOrNull()

/** The account id the purchase flow was started with, or null when none was set. */
fun Purchase.getObfuscatedAccountId(): String? = accountIdentifiers?.obfuscatedAccountId
