/*
 * Replays ArraysKt.renderAdContent with stored arguments each time Compose invokes it. The variant
 * field picks a switch branch, but both branches make the identical call with changed ORed with 1,
 * so the variant has no effect on the output.
 */
package ads.compose.view;

import app.ads8.BannerAd;

import adviews.ArraysKt;

import androidx.compose.runtime.Composer;
import compose.ComposerUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class AdContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final BannerAd ad;
    public final String adUnitId;
    public final int changed;

    /**
     * The variant is supplied by the caller and is stored as is.
     */
    public AdContentLambda(Modifier modifier, BannerAd ad, String adUnitId, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.changed = changed;
    }

    /**
     * p0 must be a Composer and p1 a non-null Integer; the Integer's value is unboxed but not
     * used.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (variant) {
            case 0: {
                // For example, changed 8 is sent as 9 before ComposerUtils.updateChangedFlags.
                int i = ComposerUtils.updateChangedFlags(changed | 1);
                ArraysKt.renderAdContent(modifier, ad, adUnitId, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                int i = ComposerUtils.updateChangedFlags(changed | 1);
                ArraysKt.renderAdContent(modifier, ad, adUnitId, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
