package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.ja_2;

/**
 * Task that passes the owner's host on for processing.
 */
public final class OwnerCloseTask extends it {
    public final SessionStartTask owner;
    public OwnerCloseTask(SessionStartTask owner) {
        this.owner = owner;
    }

    @Override
    public final void ｋ() {
        // Reaches the host through two links: this task's owner, then that task's owner.
        ja_2.a(owner.owner.host);
    }
}
