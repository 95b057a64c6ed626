/*
 * Holds the suspension frame for PinterestParser.buildDetectResult. The string in L$0 and the
 * PinterestData in L$1 survive suspensions, and label holds the resume point.
 */
package app.parser.pinterest;

import com.synerix.android.downloader.scaffold.common.exception.DetectFailException;
import com.synerix.android.downloader.scaffold.parser.ptd.PinterestData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetectGroupContinuation extends ContinuationImpl {
    public String L$0;
    public PinterestData L$1;
    public int label;
    public final PinterestParser this$0;
    public Object result;

    public DetectGroupContinuation(PinterestParser pinterestParser, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = pinterestParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the low bits of label, which mark the resume point, and only adds the sign bit. It
        // then re-enters buildDetectResult with two nulls and this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildDetectResult(null, null, this);
    }
}
