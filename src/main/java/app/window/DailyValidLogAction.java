/*
 * Builds a one-line log message for a window's daily valid-duration check only when invoke is
 * called. It joins the window type, the pass flag, the captured current time and today's first
 * show time from the status. Then it hands the builder, the configured daily duration and the
 * suffix "min" to HashUtils.appendIntAndBuild to finish the text.
 */
package app.window;

import ads.internal.HashUtils;

import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus;
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig;

import kotlin.jvm.functions.Function0;

public final class DailyValidLogAction implements Function0 {
    public final boolean passed;
    public final WindowShowStatus windowShowStatus;
    /**
     * This is the time passed in at construction, not the time the message is built.
     */
    public final long currentTime;
    public final WindowShowConfig windowShowConfig;

    public DailyValidLogAction(final WindowShowStatus windowShowStatus, final boolean passed, final long currentTime, final WindowShowConfig windowShowConfig) {
        this.windowShowStatus = windowShowStatus;
        this.passed = passed;
        this.currentTime = currentTime;
        this.windowShowConfig = windowShowConfig;
    }

    @Override
    public final Object invoke() {
        WindowShowStatus windowShowStatus = this.windowShowStatus;
        String windowType = windowShowStatus.getWindowType();
        // For example, window type "home", passed true, time 1000 and first show 900 give "home
        // checkDailyValidDurationMin:true,currentTime:1000|todayFirstShowTime:900|dailyValidDurationMin:"
        // before the final step.
        StringBuilder sb = new StringBuilder();
        sb.append(windowType);
        sb.append(" checkDailyValidDurationMin:");
        sb.append(this.passed);
        sb.append(",currentTime:");
        sb.append(this.currentTime);
        sb.append("|todayFirstShowTime:");
        sb.append(windowShowStatus.getTodayFirstShowTime());
        sb.append("|dailyValidDurationMin:");
        return HashUtils.appendIntAndBuild(sb, this.windowShowConfig.getDailyValidDurationMin(), "min");
    }
}
