/*
 * Submits a RefreshTask built from itself only when the key is in StringTable.gidNames; for any
 * other key, running the task does nothing.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.AdUnit;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;
import com.ironsource.adqualitysdk.sdk.events.StringTable;
import com.ironsource.adqualitysdk.sdk.events.TaskRunner;

public final class ConditionalDispatchTask extends SafeTask {

    public final AdUnit adUnit;
    /**
     * The key is matched by gidNames.contains, so matching follows that collection's equality
     * rules.
     */
    public final String key;

    public ConditionalDispatchTask(AdUnit adUnit, String key) {
        this.adUnit = adUnit;
        this.key = key;
    }

    @Override
    public final void execute() {
        if (StringTable.gidNames.contains(this.key)) {
            TaskRunner.submit(new RefreshTask(this));
        }
    }
}
