/*
 * Stores the arguments of one of three composable calls so a Function2 can run it with a Composer.
 * Kind 0 renders HistoryComposablesKt.HistoryList, kind 1 ComposeHelpers.MediaItemCard, and any
 * other kind p0.a0_2.b. The fields are typed Object and reused across kinds, and invoke casts each
 * back to the type its kind expects.
 */
package app.download;

import app.author.PostDownloadResource;
import app.download.ui.ComposeHelpers;

public final class RenderLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final Object item;
    public final int index;
    public final Object callback;
    public final int changed;

    public RenderLambda(androidx.compose.ui.Modifier modifier, Object item, int index, kotlin.jvm.functions.Function1 callback, int changed, int kind) {

        this.kind = kind;
        this.target = modifier;
        this.item = item;
        this.index = index;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Always kind 2. The key goes into target, pinnedItems into item and content into callback,
     * matching the casts in the default branch.
     */
    public RenderLambda(Object key, int index, p0.e0_2 pinnedItems, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {

        this.kind = 2;
        this.target = key;
        this.index = index;

        this.callback = content;
        this.changed = changed;
        this.item = pinnedItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;


        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                // In every branch, changed is ORed with 1 before going through p1.b_2.A, so 4
                // becomes 5 and 5 stays 5.
                HistoryComposablesKt.HistoryList((androidx.compose.ui.Modifier) this.target, (HistoryViewModel2) this.item, this.index, (kotlin.jvm.functions.Function1) this.callback, composer, p1.b_2.A(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ComposeHelpers.MediaItemCard((androidx.compose.ui.Modifier) this.target, (PostDownloadResource) this.item, this.index, (kotlin.jvm.functions.Function1) this.callback, composer, p1.b_2.A(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                p0.a0_2.b(this.target, this.index, (p0.e0_2) this.item, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.callback, composer, p1.b_2.A(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
