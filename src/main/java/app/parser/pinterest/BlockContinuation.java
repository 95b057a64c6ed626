/*
 * Holds the suspension frame for PtdParser.collectStoryVideos. The L$ fields keep its lists,
 * iterators and current PinterestBlock across suspensions, and label holds the resume point.
 */
package app.parser.pinterest;

import com.synerix.android.downloader.scaffold.parser.ptd.PinterestBlock;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlockContinuation extends ContinuationImpl {
    public List L$0;
    public Iterator L$1;
    public Iterator L$2;
    public PinterestBlock L$3;
    public List L$4;
    public int label;
    public final PtdParser this$0;
    public Object result;

    public BlockContinuation(PtdParser ptdParser, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = ptdParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and sets label's sign bit, keeping the low resume bits (label 2
        // becomes -2147483646). It then re-enters collectStoryVideos with null and this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectStoryVideos(null, this);
    }
}
