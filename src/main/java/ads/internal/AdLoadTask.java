/*
 * Final zs0 subclass adding nothing beyond passing bt0 to the parent.
 */
package ads.internal;

import dramerex.bt0;
import dramerex.zs0;

public final class AdLoadTask extends zs0 {
    public AdLoadTask(bt0 defaultInstance) {
        super(defaultInstance);
    }
}
