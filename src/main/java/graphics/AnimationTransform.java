/*
 * Carries a layer modifier, two timestamps, a start and an end scale, a delay and an interpolator
 * into a composable call. invoke casts its first argument to ComposeContext and forwards every
 * stored value, together with flags from ComposerUtils.groupKey(439), to e_2.J. It then returns
 * NoResult.INSTANCE.
 */
package graphics;

import androidx.compose.ui.Modifier;

import com.bumptech.glide.e_2;

import functions.BinaryFunction;

import settings.DefaultConfigHolder;

import composition.ComposeContext;
import composition.ComposerUtils;

import core.NoResult;

public final class AnimationTransform implements BinaryFunction {
    public final Modifier layer;
    public final long startTime;
    public final long endTime;
    public final float startScale;
    public final long delay;
    public final float endScale;
    public final DefaultConfigHolder interpolator;

    public AnimationTransform(Modifier layer, long startTime, long endTime, float startScale, long delay, float endScale, DefaultConfigHolder interpolator, int changed) {
        this.layer = layer;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startScale = startScale;
        this.delay = delay;
        this.endScale = endScale;
        this.interpolator = interpolator;
    }

    /**
     * The arguments must have the expected types: composer must be a ComposeContext and changed an
     * Integer, otherwise the cast or the unboxing throws.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        ((Integer) changed).intValue();
        int changedFlags = ComposerUtils.groupKey(439);
        e_2.J(this.layer, this.startTime, this.endTime, this.startScale, this.delay, this.endScale, this.interpolator, context, changedFlags);
        return NoResult.INSTANCE;
    }
}
