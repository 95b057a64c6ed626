/*
 * Repeats a call to com.bumptech.glide.d_2.ActionSheet with a saved ratio, listener, callback,
 * item list, style, title and subtitle each time it is invoked with a Composer, returning Unit.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import p1.ComposerUtils;
import qp.MediaType2;
import kotlin.Unit;

public final class ListContentUpdater implements Function2 {
    public final float ratio;
    public final Function1 listener;
    public final String subtitle;
    public final List items;
    public final MediaType2 style;
    public final String title;
    public final Function2 callback;

    public ListContentUpdater(float ratio, Function1 listener, Function2 callback, List items, MediaType2 style, String title, String subtitle, int flags) {
        this.ratio = ratio;
        this.listener = listener;
        this.callback = callback;
        this.items = items;
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer;
        composer = (androidx.compose.runtime.Composer) object;
        // The flags passed are ComposerUtils.updateChangedFlags(1) on every call, so only bit 0 is
        // set going in; callback goes third, after listener, so the call order is not the field
        // order.
        com.bumptech.glide.d_2.ActionSheet(this.ratio, this.listener, this.callback, this.items, this.style, this.title, this.subtitle, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
