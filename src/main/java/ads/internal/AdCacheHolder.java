/*
 * Final zs0 subclass; its constructor hands the bt0 instance to super.
 */
package ads.internal;

import dramerex.bt0;
import dramerex.zs0;

public final class AdCacheHolder extends zs0 {
    public AdCacheHolder(bt0 defaultInstance) {
        super(defaultInstance);
    }
}
