/*
 * Builds a diagnostic text for a boolean on demand. kind picks one of eight message templates and
 * flag is appended, so the string is only assembled when invoke is called.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import app.ui.helpers.VipManager;

public final class DebugMessageSupplier implements Function0 {

    public final int kind;
    public final boolean flag;

    public DebugMessageSupplier(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        boolean enabled = this.flag;
        switch (kind) {
            case 0: {
                return " can load more: " + enabled;
            }

            case 1: {
                    String tag = VipManager.TAG;
                    // The text includes the name of the thread that calls invoke, so the same
                    // object can give different strings on different threads.
                    return "o:: init: entitlementListener.isVip=" + enabled
                            + ", thread=" + Thread.currentThread().getName();
            }

            case 2: {
                // The lifecycle state is read from ProcessLifecycleOwner at the moment invoke
                // runs, not when the supplier was created.
                return "checkAppForeground: isAppForeground=" + enabled + "("+ androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState() +")";
            }

            case 3: {
                return "vipObserver: it: " + enabled;
            }

            case 4: {
                return "FeedbackHelper:: feedback repost = " + enabled;
            }

            case 5: {
                return "batch ad reward start show: " + enabled;
            }

            case 6: {
                return " delete big file: " + enabled;
            }

            default: {
                return "current delete: " + enabled;
            }

        }
    }


}
