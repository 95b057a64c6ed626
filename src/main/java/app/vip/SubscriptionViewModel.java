/*
 * Exposes the premium subscription state from the purchase manager's premiumStateIn and a
 * pending-order list that starts empty, then passes a ProductPriceLoader for this model to g0_2.B.
 */
package app.vip;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.billing.BillingManager;

import app.core.Defaults;

import bx.g0_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;

public final class SubscriptionViewModel extends ViewModel {
    public final StateFlow subscriptionState;
    public final MutableStateFlow pendingOrders;

    public SubscriptionViewModel() {
        super();
        this.subscriptionState = BillingManager.getPurchaseManager().premiumStateIn(a1_2.h(this), Defaults.defaultPool);
        this.pendingOrders = flow.m.c(new ArrayList<>());
        // Runs last so the loader, which receives this model, finds both fields already set.
        g0_2.B(a1_2.h(this), null, null, new ProductPriceLoader(this), 3);
    }
}
