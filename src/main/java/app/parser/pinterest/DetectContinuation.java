/*
 * Holds the suspension frame for PtdParser.detectUrl. L$0 keeps a string and L$1 the PinterestData
 * across a suspension, and label records where to resume.
 */
package app.parser.pinterest;

import com.synerix.android.downloader.scaffold.common.exception.DetectFailException;
import com.synerix.android.downloader.scaffold.parser.ptd.PinterestData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetectContinuation extends ContinuationImpl {
    public String L$0;
    public PinterestData L$1;
    public int label;
    public final PtdParser this$0;
    public Object result;

    public DetectContinuation(PtdParser ptdParser, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = ptdParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and ORs Integer.MIN_VALUE into label. It then re-enters
        // detectUrl with both value arguments null and this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.detectUrl(null, null, this);
    }
}
