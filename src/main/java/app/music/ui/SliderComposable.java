package app.music.ui;

import app.shared2.SharedHelpers;

import rt.b0_2;

public final class SliderComposable implements gu.n {
    public final float value;
    public final long background;
    public final long color;
    public final b2.q_2 modifier;
    public final gu.k_2 onValueChange;
    public final gu.a_2 onValueChangeFinished;

    /**
     * The first long is stored as color and the second as background, and they reach ValueSlider
     * in that order. The last int argument is not stored.
     */
    public SliderComposable(b2.q_2 composeModifier, float f, long l, long l2, gu.k_2 actionCallback, gu.a_2 function0, int n) {
        this.modifier = composeModifier;
        this.value = f;
        this.color = l;
        this.background = l2;
        this.onValueChange = actionCallback;
        this.onValueChangeFinished = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        p1.m composer = (p1.m) object;
        // The same flag value is used on every recomposition, whatever the caller passed.
        int n2 = p1.b_2.A(7);
        SharedHelpers.ValueSlider(this.modifier, this.value, this.color, this.background, this.onValueChange, this.onValueChangeFinished, composer, n2);
        return b0_2.a;
    }
}
