/*
 * For users who are not VIP, copies the config's VIP description into vipDesc; for VIP users it
 * does nothing.
 */
package app.download8

import app.batch2.BatchSupport

class VipStatusLoader(private val viewModel: SelectionViewModel) {
    suspend operator fun invoke() {
        if (!BatchSupport.batchConfig.isVip().value) {
            viewModel.vipDesc.value = BatchSupport.batchConfig.vipDescGet()
        }
    }
}
