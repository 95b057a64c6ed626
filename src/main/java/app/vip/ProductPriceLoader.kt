package app.vip

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads pending orders into the subscription view model whenever it is invoked as a scope-taking
 * suspend function.
 */
class ProductPriceLoader(private val repository: SubscriptionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // MemberBenefitsLoader(2, null) runs on the IO dispatcher, and its list replaces
        // pendingOrders. The given scope itself is not used.
        repository.pendingOrders.value =
            withContext(Dispatchers.IO, MemberBenefitsLoader(2, null) as suspend CoroutineScope.() -> ArrayList<*>)
    }
}
