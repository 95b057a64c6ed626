package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.it;

/**
 * Task that runs the manager's follow-up step when its check passes.
 */
public final class ViewResetTask extends it {
    public final AdSdkInitTask owner;
    public ViewResetTask(AdSdkInitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void ｋ() {
        // H runs only when f returns true for the same manager; otherwise the task does nothing.
        if (at_2.f(owner.adManager)) {
            at_2.H(owner.adManager);
        }
    }
}
