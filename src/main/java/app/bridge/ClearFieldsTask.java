/*
 * Runs as a task whose ｋ() empties the f collection of the cn_2 instance given at construction.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cn_2;
import com.ironsource.adqualitysdk.sdk.events.it;

public final class ClearFieldsTask extends it {
    public final cn_2 clearTarget;

    public ClearFieldsTask(cn_2 clearTarget) {
        this.clearTarget = clearTarget;
    }

    @Override
    public final void ｋ() {
        // The clear is reached only when cn_2.h + 87 is odd.
        int i = cn_2.h + 87;
        cn_2.i = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        this.clearTarget.f.clear();
    }
}
