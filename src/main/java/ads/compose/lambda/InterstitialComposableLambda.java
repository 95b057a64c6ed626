/*
 * Stores the arguments for one BatchUiUtils.ImageIcon call and replays it with a fresh Composer on
 * each invoke. The stored values never change after construction.
 */
package ads.compose.lambda;

import app.batch.ui.BatchUiUtils;

import androidx.compose.runtime.Composer;
import compose.ComposerUtils;

import drawing.ModifierChain;

import kotlin.jvm.functions.Function2;

import graphics.ColorFilterValue;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

/**
 * Field names do not match the types they hold: scope is a Modifier, modifier is a ModifierChain
 * and shape is a ColorFilterValue.
 */
public final class InterstitialComposableLambda implements Function2 {
    public final Modifier scope;
    public final ModifierChain modifier;
    public final float density;
    public final ColorFilterValue shape;
    public final boolean isLoaded;
    public final int changed;
    public final int defaults;

    public InterstitialComposableLambda(Modifier scope, ModifierChain modifier, float density, ColorFilterValue shape, boolean isLoaded, int changed, int defaults) {
        this.scope = scope;
        this.modifier = modifier;
        this.density = density;
        this.shape = shape;
        this.isLoaded = isLoaded;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument must be a non-null Integer; it is unboxed and then ignored in favour of
     * the stored changed field.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // With changed 0 this passes 1, and with changed 6 it passes 7, to
        // ComposerUtils.updateChangedFlags.
        int i = ComposerUtils.updateChangedFlags(changed | 1);
        BatchUiUtils.ImageIcon(scope, modifier, density, shape, isLoaded, composer, i, defaults);
        return Unit.INSTANCE;
    }
}
