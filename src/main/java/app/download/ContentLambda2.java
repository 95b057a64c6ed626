package app.download;

import androidx.media3.ui.compose.ext.core.PlayStateSource;
import java.util.List;

/**
 * Holds the arguments for HistoryTopBar (kind 0) or for the e7.i_2.g call (kind 1). Shared Object
 * fields are cast back in invoke.
 */
public final class ContentLambda2 implements gu.n {
    public final int kind;
    public final b2.q_2 modifier;
    public final int count;
    public final Object payload;
    public final gu.a_2 action;
    public final gu.k_2 callback;
    public final Object source;
    public final Object extra;
    public final x1.b_2 content;
    public final gu.n firstSlot;
    public final gu.n secondSlot;
    public final int flags;

    /**
     * For kind 0, payload holds the title, source the view model and extra the extra callback.
     * Count is ORed with 1 and flags is passed unchanged.
     */
    public ContentLambda2(b2.q_2 modifier, String title, HistoryViewModel2 viewModel, gu.a_2 action, gu.k_2 callback, gu.k_2 extraCallback, gu.n firstSlot, gu.n secondSlot, x1.b_2 content, int count, int flags) {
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

    /**
     * For kind 1 the roles swap: flags is ORed with 1 and count is passed unchanged. firstSlot and
     * secondSlot must stay x1.b_2 for the casts in invoke.
     */
    public ContentLambda2(b2.q_2 modifier, int count, List payload, gu.a_2 action, gu.k_2 callback, y7.e_2 source, PlayStateSource extra, x1.b_2 content, x1.b_2 firstSlot, x1.b_2 secondSlot, int flags) {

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
        p1.m composer = (p1.m) obj;

        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                HistoryComposablesKt.HistoryTopBar(this.modifier, (String) this.payload, (HistoryViewModel2) this.source, this.action, this.callback, (gu.k_2) this.extra, this.firstSlot, this.secondSlot, this.content, composer, p1.b_2.A(this.count | 1), this.flags);
                return rt.b0_2.a;
            default:
                ((Integer) obj2).intValue();
                e7.i_2.g(this.modifier, this.count, (List) this.payload, this.action, this.callback, (y7.e_2) this.source, (PlayStateSource) this.extra, this.content, (x1.b_2) this.firstSlot, (x1.b_2) this.secondSlot, composer, p1.b_2.A(this.flags | 1));
                return rt.b0_2.a;
        }
    }
}
