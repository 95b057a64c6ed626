/*
 * Repeats a call to com.bumptech.glide.d_2.i with a saved Modifier, listener, action, scale, text
 * and enabled flag each time it is invoked with a Composer, returning Unit.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import p1.ComposerUtils;
import kotlin.Unit;

public final class TextStyleApplier implements Function2 {
    public final float scale;
    public final String text;
    public final boolean enabled;
    public final Function0 action;
    public final Function1 listener;
    public final androidx.compose.ui.Modifier renderer;

    public TextStyleApplier(androidx.compose.ui.Modifier renderer, Function1 listener, Function0 action, float scale, String text, boolean enabled, int flags) {
        this.renderer = renderer;
        this.listener = listener;
        this.action = action;
        this.scale = scale;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer;
        composer = (androidx.compose.runtime.Composer) object;
        // The arguments keep the constructor's order, with the Composer and
        // ComposerUtils.updateChangedFlags(1) added at the end, so only bit 0 of the flags is set
        // on every call.
        com.bumptech.glide.d_2.i(this.renderer, this.listener, this.action, this.scale, this.text, this.enabled, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
