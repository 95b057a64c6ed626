package app.actions;

import gu.ActionCallback;
import gu.Function2;
import p1.ComposerUtils;
import rt.Unit;

/**
 * Replays a call with value, title and listener. The kind is stored, but every kind leads to the
 * same call.
 */
public final class StringFieldUpdater implements Function2 {
    public final int kind;
    public final int flags;
    public final float value;
    public final ActionCallback listener;
    public final String title;

    public StringFieldUpdater(float value, String title, ActionCallback listener, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.title = title;
        this.listener = listener;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        p1.Composer p0;
        p0 = (p1.Composer) object;
        switch (this.kind) {
            case 0:
                // The lowest bit of flags is always set before updateChangedFlags.
                com.bumptech.glide.d_2.n(this.value, this.title, this.listener, p0, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            default:
                com.bumptech.glide.d_2.n(this.value, this.title, this.listener, p0, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
