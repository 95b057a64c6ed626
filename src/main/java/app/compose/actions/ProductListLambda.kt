/*
 * Handles a product selection by index: it stores the index as the view model's selected product
 * and logs a vip_product event with the entry point and that product's id.
 */
package app.compose.actions

import androidx.core.os.bundleOf
import app.ui.helpers.VipManager
import app.vip.VipViewModel

internal class ProductListLambda(
    private val vipViewModel: VipViewModel
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        vipViewModel.selectedProductIndex.value = it
        // The selection is already set before this point, so a bad index or a logging failure is
        // swallowed here without undoing it.
        runCatching {
            val from = vipViewModel.entryPoint
            VipManager.eventListener
                .logVipEvent(
                    "vip_product", bundleOf(
                        "from" to from,
                        "product_id" to vipViewModel.productList.value[it].productId
                    )
                )
        }
    }
}
