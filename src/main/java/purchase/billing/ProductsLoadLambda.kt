/*
 * Suspends until the repository's productsFlow first holds a non-empty list.
 */
package purchase.billing

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal class ProductsLoadLambda(private val repository: ProductRepository) {

    // 等待商品列表非空
    suspend operator fun invoke() {
        repository.productsFlow.filter { it.isNotEmpty() }.first()
    }
}
