/*
 * Returns the pe3 in the b_4 field of a bt0, first storing a new pe3.b() there when the field
 * still holds pe3.f.
 */
package ads.internal;

import dramerex.bt0;
import dramerex.pe3;

public final class BuilderAccessor extends KeyManager {
    @Override
    public final pe3 getOrCreateBuilder(Object proto) {
        bt0 message = (bt0) proto;
        pe3 builder = message.b_4;
        if (builder == pe3.f) {
            builder = pe3.b();
            message.b_4 = builder;
        }
        return builder;
    }
}
