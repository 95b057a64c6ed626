package app.actions;

import gu.ActionCallback;
import gu.Function0;
import gu.Function2;
import p1.ComposerUtils;
import rt.Unit;

/**
 * Captures renderer, listener, action, scale, text and enabled for a later replay. The flags
 * constructor argument is not stored.
 */
public final class TextStyleApplier implements Function2 {
    public final float scale;
    public final String text;
    public final boolean enabled;
    public final Function0 action;
    public final ActionCallback listener;
    public final b2.ComposeModifier renderer;

    public TextStyleApplier(b2.ComposeModifier renderer, ActionCallback listener, Function0 action, float scale, String text, boolean enabled, int flags) {
        this.renderer = renderer;
        this.listener = listener;
        this.action = action;
        this.scale = scale;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        p1.Composer composer;
        composer = (p1.Composer) object;
        // The changed-flags value is always derived from the constant 1, independent of any caller
        // flags.
        com.bumptech.glide.d_2.i(this.renderer, this.listener, this.action, this.scale, this.text, this.enabled, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
