/*
 * Repeats one of two calls on com.bumptech.glide.d_2 with a stored NotifierState and callback each
 * time it is invoked with a Composer, choosing between them by the fixed kind.
 */
package app.actions;

import bh.NotifierState;
import kotlin.jvm.functions.Function2;
import p1.ComposerUtils;
import kotlin.Unit;

public final class ModeCallback implements Function2 {
    public final int kind;
    public final Function2 callback;
    public final int flags;
    public final NotifierState state;

    public ModeCallback(NotifierState state, Function2 callback, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer p0;
        Object v2;
        p0 = (androidx.compose.runtime.Composer) object;
        // Only kind 0 calls m; every other kind, such as 1 or 5, falls to j, and both calls get
        // the flags with bit 0 set through ComposerUtils.updateChangedFlags.
        switch (this.kind) {
            case 0:
                com.bumptech.glide.d_2.m(this.state, this.callback, p0, ComposerUtils.updateChangedFlags(this.flags | 1));
                v2 = Unit.INSTANCE;
                break;
            default:
                com.bumptech.glide.d_2.j(this.state, this.callback, p0, ComposerUtils.updateChangedFlags(this.flags | 1));
                v2 = Unit.INSTANCE;
                break;
        }
        return v2;
    }
}
