/*
 * Re-invokes SharedHelpers.ValueSlider with the modifier, value, colors and callbacks captured at
 * construction, so the slider can be redrawn from a stored lambda.
 */
package app.music.ui;

import app.shared2.SharedHelpers;

import kotlin.Unit;

public final class SliderComposable implements kotlin.jvm.functions.Function2 {
    public final float value;
    public final long background;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onValueChangeFinished;

    public SliderComposable(androidx.compose.ui.Modifier composeModifier, float f, long l, long l2, kotlin.jvm.functions.Function1 actionCallback, kotlin.jvm.functions.Function0 function0, int n) {
        this.modifier = composeModifier;
        this.value = f;
        // The first long becomes color and the second background, and invoke passes color before
        // background, so the order given to the constructor is the order ValueSlider receives.
        this.color = l;
        this.background = l2;
        this.onValueChange = actionCallback;
        this.onValueChangeFinished = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // The constant 7 goes through p1.b_2.A on every call.
        int n2 = p1.b_2.A(7);
        SharedHelpers.ValueSlider(this.modifier, this.value, this.color, this.background, this.onValueChange, this.onValueChangeFinished, composer, n2);
        return Unit.INSTANCE;
    }
}
