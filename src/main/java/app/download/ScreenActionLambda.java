/*
 * Holds the arguments of HistoryComposablesKt.MediaItemCard so a Function2 can invoke it with a
 * Composer. These are the selection mode, the resource, its selected state and three callbacks.
 * The Integer argument is unboxed and ignored.
 */
package app.download;

import app.author.PostDownloadResource;

public final class ScreenActionLambda implements kotlin.jvm.functions.Function2 {
    public final boolean selectMode;
    public final PostDownloadResource resource;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onMore;

    public ScreenActionLambda(boolean selectMode, PostDownloadResource resource, boolean selected, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onMore, int changed) {
        this.selectMode = selectMode;
        this.resource = resource;
        this.selected = selected;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onMore = onMore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flag argument is always p1.b_2.A(65). The changed value given to the constructor is
        // not stored, so it never reaches this call.
        HistoryComposablesKt.MediaItemCard(this.selectMode, this.resource, this.selected, this.onClick, this.onSelect, this.onMore, composer, p1.b_2.A(65));
        return kotlin.Unit.INSTANCE;
    }
}
