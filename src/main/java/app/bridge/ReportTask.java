package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.SafeTask;
import com.ironsource.adqualitysdk.sdk.events.ViewUtils;

public final class ReportTask extends SafeTask {

    public final WebViewReporter owner;
    public final String key;

    public ReportTask(WebViewReporter owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void execute() {
        ViewUtils.evaluate(this.owner.webView, this.key);
    }
}
