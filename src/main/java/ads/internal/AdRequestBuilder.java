/*
 * Final zs0 subclass; construction passes the given bt0 straight upward.
 */
package ads.internal;

import dramerex.bt0;
import dramerex.zs0;

public final class AdRequestBuilder extends zs0 {
    public AdRequestBuilder(bt0 defaultInstance) {
        super(defaultInstance);
    }
}
