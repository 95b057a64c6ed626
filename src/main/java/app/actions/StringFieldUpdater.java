/*
 * Repeats a call to com.bumptech.glide.d_2.n with a stored float value, title and listener each
 * time it is invoked with a Composer, ignoring the second argument and returning Unit.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import p1.ComposerUtils;
import kotlin.Unit;

public final class StringFieldUpdater implements Function2 {
    public final int kind;
    public final int flags;
    public final float value;
    public final Function1 listener;
    public final String title;

    public StringFieldUpdater(float value, String title, Function1 listener, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.title = title;
        this.listener = listener;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer p0;
        p0 = (androidx.compose.runtime.Composer) object;
        // Kind 0 and every other kind make the same call with the same arguments, so the kind does
        // not change the outcome; flags get bit 0 set before ComposerUtils.updateChangedFlags.
        switch (this.kind) {
            case 0:
                com.bumptech.glide.d_2.n(this.value, this.title, this.listener, p0, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            default:
                com.bumptech.glide.d_2.n(this.value, this.title, this.listener, p0, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
