/*
 * Background task that sets field a of its o43 target to null and returns null.
 */
package ads.internal;

import dramerex.m22;
import dramerex.o43;

public final class ClearFieldTask extends m22 {

    @Override
    public final Object doInBackground(Object[] params) {
        ((o43) this.b).a = null;
        return null;
    }

    public ClearFieldTask(o43 target) {
        super(target);
    }
}
