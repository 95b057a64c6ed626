/*
 * Repeats a call to com.bumptech.glide.c_2.V with a stored Modifier, slot, tag and callback each
 * time it is invoked with a Composer, ignoring the second argument and returning Unit.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p1.ComposerUtils;
import kotlin.Unit;

public final class ExecutionStep implements Function2 {
    public final int flags;
    public final Function0 callback;
    public final int mode;
    public final int slot;
    public final String tag;
    public final androidx.compose.ui.Modifier renderer;

    public ExecutionStep(androidx.compose.ui.Modifier renderer, int slot, String tag, Function0 callback, int flags, int mode) {
        this.renderer = renderer;
        this.slot = slot;
        this.tag = tag;
        this.callback = callback;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer;
        composer = (androidx.compose.runtime.Composer) object;
        // mode follows the adjusted flags as its own argument and is passed unchanged, while flags
        // get bit 0 set before ComposerUtils.updateChangedFlags.
        com.bumptech.glide.c_2.V(this.renderer, this.slot, this.tag, this.callback, composer, ComposerUtils.updateChangedFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
