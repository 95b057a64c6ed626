/*
 * Callback interface receiving a Context and two boolean flags on each window-flag change.
 */
package ads.internal;

import android.content.Context;

public interface ActivityFlagsListener {
    void onWindowFlagsChanged(Context context, boolean flag, boolean secondFlag);
}
