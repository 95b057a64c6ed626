/*
 * Captures the full argument list of AppUtils.IconTextButton so Compose can call it again through
 * a Function2 taking a Composer and an Integer. Two separate flag words are kept, changed and
 * changed1, and each is passed through ComposerUtils.updateChangedFlags on every invoke before the
 * call is replayed.
 */
package ads.compose.lambda;

import androidx.compose.runtime.Composer;
import compose.ComposerUtils;

import drawing.ModifierChain;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.ColorFilterValue;

import material.ThemeTokens;

import kotlin.Unit;

import shapes.Shape;

import app.theme.color.CoreColorScheme;

import androidx.compose.ui.Modifier;

import widgets.AppUtils;

public final class NativeComposableLambda implements Function2 {
    public final Modifier modifier;
    public final CoreColorScheme ctaColor;
    public final String adUnitId;
    public final long fetchTimeoutMillis;
    public final long failureDelayMillis;
    public final ThemeTokens tokens;
    public final long refreshMillis;
    public final float density;
    public final long throttleMillis;
    public final ModifierChain params;
    public final long cacheMillis;
    public final Shape shapeValue;
    public final ColorFilterValue colors;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Every parameter is copied into a final field with no checks, so null references are carried
     * straight into IconTextButton.
     */
    public NativeComposableLambda(Modifier modifier, CoreColorScheme ctaColor, String adUnitId, long fetchTimeoutMillis, long failureDelayMillis, ThemeTokens tokens, long refreshMillis, float density, long throttleMillis, ModifierChain params, long cacheMillis,
            Shape shapeValue, ColorFilterValue colors, Function0 onClick, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.ctaColor = ctaColor;
        this.adUnitId = adUnitId;
        this.fetchTimeoutMillis = fetchTimeoutMillis;
        this.failureDelayMillis = failureDelayMillis;
        this.tokens = tokens;
        this.refreshMillis = refreshMillis;
        this.density = density;
        this.throttleMillis = throttleMillis;
        this.params = params;
        this.cacheMillis = cacheMillis;
        this.shapeValue = shapeValue;
        this.colors = colors;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The incoming Integer is unboxed and discarded, so only the stored flag words affect the
     * call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word gets the low bit ORed in; for example, changed 2 becomes 3,
        // while changed1 is passed through unchanged.
        int i = ComposerUtils.updateChangedFlags(changed | 1);
        int i2 = ComposerUtils.updateChangedFlags(changed1);
        // Several long parameters sit next to each other here (fetchTimeoutMillis,
        // failureDelayMillis, refreshMillis, throttleMillis, cacheMillis). Swapping two of them
        // would still compile, so their order must match IconTextButton exactly.
        AppUtils.IconTextButton(modifier, ctaColor, adUnitId, fetchTimeoutMillis, failureDelayMillis, tokens, refreshMillis, density, throttleMillis, params, cacheMillis, shapeValue, colors, onClick, composer, i, i2, defaults);
        return Unit.INSTANCE;
    }
}
