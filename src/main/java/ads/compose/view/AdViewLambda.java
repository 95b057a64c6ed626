package ads.compose.view;

import androidx.compose.runtime.Composer;
import compose.ComposerUtils;

import ads.display.BaseAdShow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import views.ViewHostUtils;

/**
 * Lets Compose re-run ViewHostUtils.AndroidViewHost with a fixed modifier, ad view, size and tag.
 * Each invoke casts the Composer, recomputes the flag word from the stored changed value and
 * repeats the call. Both switch branches are the same, so any variant value gives one behaviour.
 */
public final class AdViewLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final BaseAdShow adView;
    /**
     * Passed straight through as an int; no range check is made here.
     */
    public final int size;
    public final String tag;
    public final int changed;

    public AdViewLambda(Modifier modifier, BaseAdShow adView, int size, String tag, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.adView = adView;
        this.size = size;
        this.tag = tag;
        this.changed = changed;
    }

    /**
     * A null or non-Integer second argument throws during unboxing before any composition work is
     * done.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The low bit is forced on; for example, changed 0 gives 1 and changed 3 stays 3.
                int i = ComposerUtils.updateChangedFlags(changed | 1);
                ViewHostUtils.AndroidViewHost(modifier, adView, size, tag, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int i = ComposerUtils.updateChangedFlags(changed | 1);
                ViewHostUtils.AndroidViewHost(modifier, adView, size, tag, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
