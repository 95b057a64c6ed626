/*
 * Holds the suspension frame for PtdParserJs.extract. One string is kept in L$0, and label holds
 * the resume point.
 */
package app.parser.pinterest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExtractContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public final PtdParserJs this$0;
    public Object result;

    public ExtractContinuation(PtdParserJs ptdParserJs, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = ptdParserJs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and sets label's sign bit. It then calls extract again with null
        // and this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.extract(null, this);
    }
}
