/*
 * Keeps the suspended state of ContentDownloader.parsePhotos for one owner: the resumed value, the
 * step in label and the items list carried across the suspension. On resume it sets the top bit of
 * label and calls parsePhotos again with itself.
 */
package app.download8;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public ArrayList items;
    public final ContentDownloader owner;
    public Object result;
    public int label;

    public ItemsContinuation(ContentDownloader downloadViewModel2, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = downloadViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContentDownloader.parsePhotos(this.owner, this);
    }
}
