/*
 * Captures the arguments of a VipComposables.RemoveAdsButton call so Compose can run it again when
 * it recomposes; invoke forwards the modifier, restore flag, product and order ids, trial flag and
 * both callbacks unchanged, with the composer it receives.
 */
package app.vip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.utils.VipComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PurchaseFlowInvoker implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final boolean isRestore;

    public final String productId;

    public final String orderId;

    public final boolean isTrial;

    public final Function0 onSuccess;

    public final Function0 onFailure;

    public PurchaseFlowInvoker(androidx.compose.ui.Modifier modifier, boolean isRestore, String productId, String orderId, boolean isTrial, Function0 onSuccess, Function0 onFailure, int changed) {
        this.modifier = modifier;
        this.isRestore = isRestore;
        this.productId = productId;
        this.orderId = orderId;
        this.isTrial = isTrial;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The flags are derived from a fixed constant, not from changedValue, so every replay
        // passes the same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(12582919);
        // Arguments keep the constructor's order, with composer and flags last.
        VipComposables.RemoveAdsButton(this.modifier, this.isRestore, this.productId, this.orderId, this.isTrial, this.onSuccess, this.onFailure, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
