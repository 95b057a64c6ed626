/*
 * When run, evaluates the key against the owner's webView through ViewUtils.evaluate.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.SafeTask;
import com.ironsource.adqualitysdk.sdk.events.ViewUtils;

public final class ReportTask extends SafeTask {

    public final ReportTask2 owner;
    public final String key;

    public ReportTask(ReportTask2 owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void execute() {
        // The webView is read from the owner at run time, not when the task is built.
        ViewUtils.evaluate(this.owner.webView, this.key);
    }
}
