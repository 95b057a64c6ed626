package app.vip

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductPriceLoader(private val repository: SubscriptionViewModel) {

    suspend fun load() {
        // The loader runs on the IO dispatcher. The value is assigned once it returns.
        repository.pendingOrders.value =
            withContext(Dispatchers.IO, MemberBenefitsLoader(2))
    }
}
