/*
 * Passes the stored key, async flag and items to MessageBridge.processCampaign together with the
 * owner's delegate, and always passes false as the third argument.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.BaseTask;
import com.ironsource.adqualitysdk.sdk.events.MessageBridge;

import java.util.List;

public final class DispatchTask extends BaseTask {

    /**
     * Only the owner's delegate is used, and it is read when execute runs, not when the task is
     * built.
     */
    public final ScriptInvoker owner;
    public final String key;
    public final boolean async;
    public final List items;

    public DispatchTask(ScriptInvoker owner, String key, boolean async, List items) {
        this.owner = owner;
        this.key = key;
        this.async = async;
        this.items = items;
    }

    @Override
    public final void execute() {
        MessageBridge.processCampaign(this.owner.delegate, this.key, false, this.async, this.items);
    }
}
