/*
 * Processes every purchase concurrently, one async each, and flattens their result lists in input
 * order; any failure cancels the rest and is rethrown.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.synerix.android.purchase2.data.entity.product.SkuDetailsWrapper
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun List<Purchase>.processPurchases(
    processor: PurchaseProcessor,
    skuDetailsList: List<SkuDetailsWrapper>,
    from: String
) = coroutineScope {
    map { purchase ->
        async {
            processor.processPurchase(purchase, skuDetailsList, from)
        }
    }.awaitAll().flatten()
}
