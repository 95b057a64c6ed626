/*
 * Holds the suspension frame for PtdParser.extractVideoUrls. It keeps a map entry and a string
 * across suspensions.
 */
package app.parser.pinterest;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryContinuation extends ContinuationImpl {
    public Map.Entry L$0;
    public String L$1;
    public int label;
    public final PtdParser this$0;
    public Object result;

    public EntryContinuation(PtdParser ptdParser, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = ptdParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and sets label's sign bit. It then calls extractVideoUrls again
        // with null and this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.extractVideoUrls(null, this);
    }
}
