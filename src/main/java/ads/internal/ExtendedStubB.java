/*
 * zs0 subclass whose constructor only hands its bt0 proto to zs0.
 */
package ads.internal;

import dramerex.bt0;
import dramerex.zs0;

public final class ExtendedStubB extends zs0 {
    public ExtendedStubB(bt0 searchResponseProto) {
        super(searchResponseProto);
    }
}
