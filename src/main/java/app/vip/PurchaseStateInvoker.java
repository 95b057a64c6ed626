/*
 * Recomposition lambda for ResultUtils.PurchaseStateContent: it keeps flowState, the completion,
 * timeout and cancel callbacks, the timeout in milliseconds and a tag, and replays the call with
 * the composer it is given.
 */
package app.vip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.utils.ResultUtils;

import b2.n;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PurchaseStateInvoker implements Function2 {

    public final n flowState;

    public final Function0 onComplete;

    public final long timeoutMillis;

    public final Function0 onTimeout;

    public final String tag;

    public final Function0 onCancel;

    public PurchaseStateInvoker(n flowState, Function0 onComplete, long timeoutMillis, Function0 onTimeout, String tag, Function0 onCancel, int changed) {
        this.flowState = flowState;
        this.onComplete = onComplete;
        this.timeoutMillis = timeoutMillis;
        this.onTimeout = onTimeout;
        this.tag = tag;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // Flags come from updateChangedFlags on a fixed 1, independent of changedValue.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored values are forwarded in constructor order, so they must line up with
        // PurchaseStateContent's parameter list.
        ResultUtils.PurchaseStateContent(this.flowState, this.onComplete, this.timeoutMillis, this.onTimeout, this.tag, this.onCancel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
