/*
 * A composable callback that, when invoked with a Composer, draws a family ad info view from the
 * captured modifier, ad info and dispose callback. The constructor keeps only the modifier, the ad
 * info, the callback and its last int. That int picks the switch branch in invoke. The caller's
 * flags argument is unboxed and not used. The flags for the draw call come from p1.b_2.A applied
 * to a fixed input.
 */
package app.ads.family;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.core.utils.ResultUtils;

import app.ralnovex.FamilyAdInfo;

import kotlin.Unit;

public final class FamilyAdComposeEffect implements Function2 {

    public final int variant;

    public final Modifier themeState;

    public final FamilyAdInfo adRequest;

    public final Function0 onDispose;

    public FamilyAdComposeEffect(
        Modifier themeState,
        FamilyAdInfo adRequest,
        Function0 onDispose,
        int hasManual,
        int hasError
    ) {
        // The variant comes from the final constructor argument, and invoke branches on it.
        this.variant = hasError;
        this.themeState = themeState;
        this.adRequest = adRequest;
        this.onDispose = onDispose;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int variant = this.variant;
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();

        int flags;
        Function0 onDispose;
        FamilyAdInfo adRequest;

        // Variant 0 takes the first case, and every other value takes the default. Both read the
        // same captured fields.
        switch (variant) {
            case 0:
                flags = p1.b_2.A(439);
                adRequest = this.adRequest;
                onDispose = this.onDispose;
                Modifier themeState = this.themeState;
                ResultUtils.familyAdInfoView(themeState, adRequest, onDispose, composer, flags);
                return Unit.INSTANCE;

            default:
                flags = p1.b_2.A(439);
                adRequest = this.adRequest;
                onDispose = this.onDispose;
                ResultUtils.familyAdInfoView(this.themeState, adRequest, onDispose, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
