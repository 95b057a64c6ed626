/*
 * zs0 subclass whose constructor forwards its bt0 argument straight to zs0.
 */
package ads.internal;

import dramerex.bt0;
import dramerex.zs0;

public final class ExtendedStubAlt extends zs0 {
    public ExtendedStubAlt(bt0 searchResponseProto) {
        super(searchResponseProto);
    }
}
