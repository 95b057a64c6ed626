/*
 * zs0 subclass whose constructor passes its bt0 proto unchanged to zs0.
 */
package ads.internal;

import dramerex.bt0;
import dramerex.zs0;

public final class StreamWrapper extends zs0 {

    public StreamWrapper(bt0 urlAndStreamInfoProto) {
        super(urlAndStreamInfoProto);
    }
}
