package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.jg_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

/**
 * Task that passes the host's value to the shared instance and then schedules an
 * {@link OwnerCloseTask} on the task runner.
 */
public final class SessionStartTask extends it {
    public final ViewTreeTask owner;
    public SessionStartTask(ViewTreeTask owner) {
        this.owner = owner;
    }

    @Override
    public final void ｋ() {
        // The value is handed over first; only then is an OwnerCloseTask holding this task
        // scheduled.
        jg_2.ﻐ().ﾒ(owner.host.e);
        OwnerCloseTask task = new OwnerCloseTask(this);
        t_2.ﻐ(task);
    }
}
