/*
 * Builds the composable body of an entitlement drawer. It reads the entitlement list, the selected
 * product and the banner flag from their states, so a change to any of them recomposes it. It then
 * passes them to DrawerContent along with a click handler and a close action. The lambda's second
 * argument is ignored, and the outer sheetState is used in its place.
 */
package app.main

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.actions.ScopedAction
import app.analytics2.AnalyticsEvents
import app.download.ui.DrawerContent
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail
import kotlinx.coroutines.CoroutineScope

/**
 * Drawer content that lists the entitlements (purchases / paywall items).
 * The second argument of the returned lambda is not used.
 */
internal fun entitlementPanelContent(
    analytics: AnalyticsEvents,
    onPurchase: () -> Unit,
    onRestore: () -> Unit,
    context: Context,
    dialogState: MutableState<*>,
    purchaseState: MutableState<*>,
    restoreState: MutableState<*>,
    loadingState: MutableState<*>,
    onDismiss: () -> Unit,
    onProductClick: () -> Unit,
    onContinue: () -> Unit,
    onRefresh: () -> Unit,
    onTermsClick: () -> Unit,
    viewModel: MainViewModel,
    onBack: () -> Unit,
    isPremium: Boolean,
    sheetState: m1.q0_2,
    onClose: () -> Unit,
    entitlements: MutableState<List<EntitlementWithProductDetail>>,
    selectedProduct: MutableState<EntitlementWithProductDetail?>,
    showBanner: MutableState<Boolean>
): @Composable (CoroutineScope, m1.q0_2) -> Unit = { scope, _ ->
    val currentProducts = entitlements.value
    val selectedProd = selectedProduct.value

    val onItemClick = remember(
        analytics, onPurchase, onRestore, context, dialogState, purchaseState, restoreState, loadingState,
        onDismiss, onProductClick, onContinue, onRefresh, onTermsClick, viewModel, onBack, isPremium, scope,
        sheetState
    ) {
        // The handler is keyed on every callback, state and flag the function receives, plus the
        // composition's scope. The same handler survives recompositions, and a new one is built as
        // soon as any key changes, for instance when isPremium flips.
        EntitlementItemClick(
            analytics, onPurchase, onRestore, context, onDismiss, onProductClick, onContinue, onRefresh,
            onTermsClick, viewModel, onBack, isPremium, scope, dialogState, purchaseState, restoreState,
            loadingState, sheetState
        )
    }

    val showRestore = showBanner.value

    val closeSheet = remember(scope, sheetState, context) {
        // Rebuilt only when the scope, sheet state or context change, so the close action keeps
        // its identity across recompositions.
        ScopedAction(scope, context, sheetState, 4)
    }

    DrawerContent(currentProducts, selectedProd, onItemClick, showRestore, onClose, closeSheet)
}
