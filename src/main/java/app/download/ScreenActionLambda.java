package app.download;

import app.author.PostDownloadResource;

/**
 * Captures the arguments of one MediaItemCard call so it can run later with a composer.
 */
public final class ScreenActionLambda implements gu.n {
    public final boolean selectMode;
    public final PostDownloadResource resource;
    public final boolean selected;
    public final gu.k_2 onClick;
    public final gu.k_2 onSelect;
    public final gu.k_2 onMore;

    /**
     * The changed argument is not stored, so invoke always passes 65 to p1.b_2.A.
     */
    public ScreenActionLambda(boolean selectMode, PostDownloadResource resource, boolean selected, gu.k_2 onClick, gu.k_2 onSelect, gu.k_2 onMore, int changed) {
        this.selectMode = selectMode;
        this.resource = resource;
        this.selected = selected;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onMore = onMore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.m composer = (p1.m) obj;
        ((Integer) obj2).intValue();
        HistoryComposablesKt.MediaItemCard(this.selectMode, this.resource, this.selected, this.onClick, this.onSelect, this.onMore, composer, p1.b_2.A(65));
        return rt.b0_2.a;
    }
}
