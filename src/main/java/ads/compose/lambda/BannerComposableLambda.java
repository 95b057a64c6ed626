/*
 * Holds every argument for one UiHelpers.TitleBar call and replays that call each time Compose
 * invokes it with a Composer. The constructor stores the values once, and invoke adds only the
 * Composer and recomputed flags.
 */
package ads.compose.lambda;

import androidx.compose.runtime.Composer;
import compose.ComposerUtils;

import app.download.ui3.UiHelpers;

import drawing.ModifierChain;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class BannerComposableLambda implements Function2 {
    public final Modifier modifier;
    public final ModifierChain painter;
    public final String adUnitId;
    public final boolean isLoaded;
    public final float width;
    public final Function0 onAdFillStateChanged;
    public final int changed;
    public final int defaults;

    public BannerComposableLambda(Modifier modifier, ModifierChain painter, String adUnitId, boolean isLoaded, float width, Function0 onAdFillStateChanged, int changed, int defaults) {
        this.modifier = modifier;
        this.painter = painter;
        this.adUnitId = adUnitId;
        this.isLoaded = isLoaded;
        this.width = width;
        this.onAdFillStateChanged = onAdFillStateChanged;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Expects a Composer and a boxed Integer. The Integer is unboxed but its value is not used, so
     * a null there throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORs the low bit into the stored flags before ComposerUtils.updateChangedFlags; for
        // example, changed 4 becomes 5, and 5 stays 5.
        int updatedChanged = ComposerUtils.updateChangedFlags(changed | 1);
        // Arguments go in the order TitleBar declares them, with composer placed just before the
        // two flag words.
        UiHelpers.TitleBar(modifier, painter, adUnitId, isLoaded, width, onAdFillStateChanged, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
