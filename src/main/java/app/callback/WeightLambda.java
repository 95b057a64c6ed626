/*
 * A Compose content function that keeps a LayoutWeightElement, a label, four long values, an
 * enabled flag and a click handler. On each invocation it passes them, together with the Composer
 * and a change mask, to c_2.y.
 */
package app.callback;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import composition.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WeightLambda implements Function2 {
    public final LayoutWeightElement weightElement;
    public final String label;
    public final long width;
    public final long height;
    public final long padding;
    public final long spacing;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The four long arguments are stored and passed on in the same order. Since they share one
     * type, swapping two at a call site would go unnoticed by the compiler.
     */
    public WeightLambda(LayoutWeightElement weightElement, String label, long width, long height, long padding, long spacing, boolean enabled, Function0 onClick, int changed) {
        this.weightElement = weightElement;
        this.label = label;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.spacing = spacing;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is built from a fixed constant, not from the changed argument. That argument is
        // only unboxed, which throws a ClassCastException for anything that is not an Integer.
        int changedInstance = ComposerUtils.updateChangedFlags(385);
        com.bumptech.glide.c_2.y(this.weightElement, this.label, this.width, this.height, this.padding, this.spacing, this.enabled, this.onClick, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
