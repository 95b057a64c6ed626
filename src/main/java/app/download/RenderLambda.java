package app.download;

import app.author.PostDownloadResource;
import app.download.ui.ComposeHelpers;

/**
 * Kind 0 renders HistoryList, kind 1 ComposeHelpers.MediaItemCard, and any other kind the
 * p0.a0_2.b call. The Object fields are cast to match each kind.
 */
public final class RenderLambda implements gu.n {
    public final int kind;
    public final Object target;
    public final Object item;
    public final int index;
    public final rt.e_2 callback;
    public final int changed;

    /**
     * Kind must be 0 or 1 here, so that the casts in invoke match a modifier, item and k_2
     * callback.
     */
    public RenderLambda(b2.q_2 modifier, Object item, int index, gu.k_2 callback, int changed, int kind) {

        this.kind = kind;
        this.target = modifier;
        this.item = item;
        this.index = index;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Always kind 2. The key goes into target and pinnedItems into item, and the default branch
     * casts them back.
     */
    public RenderLambda(Object key, int index, p0.e0_2 pinnedItems, x1.b_2 content, int changed) {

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
        p1.m composer = (p1.m) obj;


        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                HistoryComposablesKt.HistoryList((b2.q_2) this.target, (HistoryViewModel2) this.item, this.index, (gu.k_2) this.callback, composer, p1.b_2.A(this.changed | 1));
                return rt.b0_2.a;
            case 1:
                ((Integer) obj2).intValue();
                ComposeHelpers.MediaItemCard((b2.q_2) this.target, (PostDownloadResource) this.item, this.index, (gu.k_2) this.callback, composer, p1.b_2.A(this.changed | 1));
                return rt.b0_2.a;
            default:
                ((Integer) obj2).intValue();
                p0.a0_2.b(this.target, this.index, (p0.e0_2) this.item, (x1.b_2) this.callback, composer, p1.b_2.A(this.changed | 1));
                return rt.b0_2.a;
        }
    }
}
