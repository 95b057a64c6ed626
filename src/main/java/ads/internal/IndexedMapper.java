/*
 * ResultMapper that routes each input to one of two ly2.a overloads, chosen by the type fixed at
 * construction.
 */
package ads.internal;

import dramerex.le2;
import dramerex.ly2;
import dramerex.xe2;

public final class IndexedMapper implements common.ResultMapper {
    public final ly2 converter;
    public final int type;

    public IndexedMapper(ly2 converter, int type) {
        this.type = type;
        this.converter = converter;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.type) {
            case 0:
                return this.converter.a((xe2) input);
            default:
                // Every type other than 0 casts the input to le2, so an xe2 given here throws
                // ClassCastException.
                return this.converter.a((le2) input);
        }
    }
}
