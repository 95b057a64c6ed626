/*
 * Forwards the selected SKU's product id, together with the given source string, to the callback.
 * It does nothing while no SKU is selected, and every kind takes this same path.
 */
package app.main

import androidx.compose.runtime.MutableState
import billing.sku.SkuInfo

class ValueForwarder(
    private val state: MutableState<SkuInfo?>,
    private val callback: (String, String) -> Unit,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(from: String) {
        when (kind) {
            0, 1, 2, 3 -> {
                val value = state.value
                if (value != null) {
                    // For example, with from set to "banner", the callback receives the SKU's
                    // productId and "banner".
                    callback.invoke(value.productId, from)
                }
            }

            else -> {
                val value = state.value
                if (value != null) {
                    callback?.invoke(value.productId, from)
                }
            }
        }
    }
}
