/*
 * Transform that forwards its input to source.a, cast to ak_2 when kind is 0 and to xe2 otherwise
 * to pick the overload; a mismatched input throws ClassCastException.
 */
package ads.internal;

import dramerex.ak_2;
import dramerex.qe2;
import dramerex.xe2;

import transforms.Transform;

public final class ResultTransformer implements Transform {

    public final int kind;
    public final qe2 source;

    public ResultTransformer(qe2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: return source.a((ak_2) input);
            default: return source.a((xe2) input);
        }
    }
}
