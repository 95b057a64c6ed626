/*
 * zs0 subclass whose only constructor passes its bt0 argument to zs0 unchanged.
 */
package ads.internal;

import dramerex.bt0;
import dramerex.zs0;

public final class ExtendedStub extends zs0 {
    public ExtendedStub(bt0 searchResponseProto) {
        super(searchResponseProto);
    }
}
