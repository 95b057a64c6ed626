package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Processes purchases concurrently. Results keep input order, and one failure cancels the rest and
 * is rethrown.
 */
suspend fun List<Purchase>.processPurchases(
    processor: PurchaseProcessor,
    productIds: List<String>,
    productType: String
) = coroutineScope {
    map { purchase ->
        async {
            processor.processPurchase(purchase, productIds, productType)
        }
    }.awaitAll().flatten()
}
