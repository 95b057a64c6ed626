/*
 * A Compose content function that captures a Modifier, five long values, a child list, an int
 * flags value and a Function1. On every invocation it passes them unchanged, together with the
 * Composer and a change mask, to c_2.z.
 */
package app.callback;

import androidx.compose.runtime.Composer;
import composition.ComposerUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ImageRequestLambda implements Function2 {
    public final Modifier modifier;
    public final long background;
    public final long color;
    public final long border;
    public final long shadow;
    public final long padding;
    public final List children;
    public final int flags;
    public final Function1 content;

    /**
     * The five long arguments are stored in order and passed on in that same order. Swapping two
     * of them here would silently swap them at the call site, because they share one type.
     */
    public ImageRequestLambda(Modifier modifier, long background, long color, long border, long shadow, long padding, List children, int flags, Function1 content, int changed) {
        this.modifier = modifier;
        this.background = background;
        this.color = color;
        this.border = border;
        this.shadow = shadow;
        this.padding = padding;
        this.children = children;
        this.flags = flags;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask comes from a constant. The incoming changed value is only unboxed, which throws
        // a ClassCastException if it is not an Integer.
        int changedInstance = ComposerUtils.updateChangedFlags(391);
        com.bumptech.glide.c_2.z(this.modifier, this.background, this.color, this.border, this.shadow, this.padding, this.children, this.flags, this.content, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
