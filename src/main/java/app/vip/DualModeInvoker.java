/*
 * Compose content lambda that redraws one of two scaled layouts from a stored scale: mode 0
 * renders ResultUtils.ScaledContent and every other mode renders ScaledContentVariant.
 */
package app.vip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.utils.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeInvoker implements Function2 {
    public final int mode;
    public final float scale;

    public DualModeInvoker(float scale, int changed, int mode) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Any mode other than 0, negative values included, lands in the default branch.
        switch(this.mode) {
            case 0: {
                Composer composer = (Composer)composerValue;
                // Flags are computed from a fixed value, not from changedValue; the caller's
                // composer is forwarded unchanged.
                ResultUtils.ScaledContent(this.scale, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer0 = (Composer)composerValue;
                ResultUtils.ScaledContentVariant(this.scale, composer0, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
