/*
 * Holds the suspension frame for PinterestParser.pickVideoVariants. The map entry in L$0 and the
 * string in L$1 are kept between suspensions.
 */
package app.parser.pinterest;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryGroupContinuation extends ContinuationImpl {
    public Map.Entry L$0;
    public String L$1;
    public int label;
    public final PinterestParser this$0;
    public Object result;

    public EntryGroupContinuation(PinterestParser pinterestParser, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = pinterestParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and ORs the sign bit into label. It then re-enters
        // pickVideoVariants with null and this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pickVideoVariants(null, this);
    }
}
