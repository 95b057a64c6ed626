package app.main

import billing.BillingStates
import com.synerix.android.downloader.scaffold.common.purchase.ProductConfig.FestivalLimitConfig
import app.experiment.ExperimentKey as ShowKey
import app.window.WindowShowGate

object FestivalLimitCheck {
    suspend operator fun invoke(
        viewModel: MainViewModel,
        confFestivalLimitConfig: FestivalLimitConfig
    ) {
        // Uses the current products snapshot and does not wait for the products to load.
        val limitSubscriptionState =
            BillingStates.productsFlow().value.find {
                it.sku == confFestivalLimitConfig.productId
            }

        // If the product is not found, the method returns without bumping the shown count.
        if (limitSubscriptionState == null) return

        val festivalVisible = viewModel.festivalDialogVisible
        val wasVisible = festivalVisible.value
        // While the dialog is hidden, the window gate (the festival's window config) decides: a
        // blocked show is recorded and the dialog stays hidden; an allowed one is recorded and shown.
        if (!wasVisible && !WindowShowGate.shouldShow(ShowKey.SUBSCRIPTION_FESTIVAL_LIMIT)) {
            WindowShowGate.recordBlock(ShowKey.SUBSCRIPTION_FESTIVAL_LIMIT)
            festivalVisible.value = false
        } else {
            if (!wasVisible) {
                WindowShowGate.recordShow(ShowKey.SUBSCRIPTION_FESTIVAL_LIMIT)
            }
            // Once the dialog is visible, later calls keep it visible.
            festivalVisible.value = true
        }
        // This is the second increment for a checkFestivalLimit call that reaches here, so the
        // count rises by two.
        viewModel.dialogShownCount.value = viewModel.dialogShownCount.value + 1
    }
}
