/*
 * Calls SharedHelpers.UserAvatar again with the stored modifier, url, easing string, width,
 * height, color and flag words whenever a Composer invokes this Function2.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import p1.ComposerUtils;

import kotlin.Unit;

import app.shared2.SharedHelpers;

public final class DrawLambda implements Function2 {
    public final Modifier $targetState;
    public final String $url;
    public final String $easing;
    public final float $width;
    public final float $height;
    public final long $color;
    public final int $$changed;
    public final int $$default;

    public DrawLambda(Modifier targetState, String url, String easing, float width, float height, long color, int i, int i2) {
        this.$targetState = targetState;
        this.$url = url;
        this.$easing = easing;
        this.$width = width;
        this.$height = height;
        this.$color = color;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only $$changed gets its low bit set, so 2 becomes 3. $$default is passed on unchanged as
        // the last argument, after the composer.
        int changedInstance = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        SharedHelpers.UserAvatar(this.$targetState, this.$url, this.$easing, this.$width, this.$height, this.$color, composer, changedInstance, this.$$default);
        return Unit.INSTANCE;
    }
}
