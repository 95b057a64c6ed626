/*
 * zs0 subclass whose sole constructor passes the given bt0 to zs0.
 */
package ads.internal;

import dramerex.bt0;
import dramerex.zs0;

public final class ExtendedStubC extends zs0 {
    public ExtendedStubC(bt0 searchResponseProto) {
        super(searchResponseProto);
    }
}
