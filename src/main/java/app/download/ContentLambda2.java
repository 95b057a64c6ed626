/*
 * Captures the arguments of one of two composable calls so a Function2 can replay them with a
 * Composer. Kind 0 calls HistoryComposablesKt.HistoryTopBar, and any other kind calls e7.i_2.g.
 * Each constructor fixes kind and fills the shared fields, several of which hold a different type
 * per kind. invoke casts them back according to kind. The Integer argument is unboxed and
 * otherwise unused.
 */
package app.download;

import androidx.media3.ui.compose.ext.core.PlayStateSource;
import java.util.List;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final int count;
    /**
     * Holds the title String for kind 0 and a List for kind 1.
     */
    public final Object payload;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * source is the HistoryViewModel2 for kind 0 and a y7.e_2 for kind 1. extra is a Function1 for
     * kind 0 and a PlayStateSource for kind 1.
     */
    public final Object source;
    public final Object extra;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    /**
     * Typed as Function2, but the kind-1 constructor stores ComposableLambdaImpl values here and
     * in secondSlot, which invoke casts back before calling e7.i_2.g.
     */
    public final kotlin.jvm.functions.Function2 firstSlot;
    public final kotlin.jvm.functions.Function2 secondSlot;
    public final int flags;

    public ContentLambda2(androidx.compose.ui.Modifier modifier, String title, HistoryViewModel2 viewModel, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 extraCallback, kotlin.jvm.functions.Function2 firstSlot, kotlin.jvm.functions.Function2 secondSlot, androidx.compose.runtime.internal.ComposableLambdaImpl content, int count, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.payload = title;
        this.source = viewModel;
        this.action = action;
        this.callback = callback;
        this.extra = extraCallback;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.content = content;
        this.count = count;
        this.flags = flags;
    }

    public ContentLambda2(androidx.compose.ui.Modifier modifier, int count, List payload, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback, y7.e_2 source, PlayStateSource extra, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.internal.ComposableLambdaImpl firstSlot, androidx.compose.runtime.internal.ComposableLambdaImpl secondSlot, int flags) {

        this.kind = 1;
        this.modifier = modifier;
        this.count = count;
        this.payload = payload;
        this.action = action;
        this.callback = callback;
        this.source = source;
        this.extra = extra;
        this.content = content;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                // For kind 0, count is ORed with 1 and goes through p1.b_2.A, while flags is
                // passed as is. Kind 1 swaps these roles. So with count 4 and flags 8, kind 0
                // passes A(5) and 8, and kind 1 passes 4 and A(9).
                HistoryComposablesKt.HistoryTopBar(this.modifier, (String) this.payload, (HistoryViewModel2) this.source, this.action, this.callback, (kotlin.jvm.functions.Function1) this.extra, this.firstSlot, this.secondSlot, this.content, composer, p1.b_2.A(this.count | 1), this.flags);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                e7.i_2.g(this.modifier, this.count, (List) this.payload, this.action, this.callback, (y7.e_2) this.source, (PlayStateSource) this.extra, this.content, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.firstSlot, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.secondSlot, composer, p1.b_2.A(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
