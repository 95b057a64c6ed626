/*
 * Builds one log line for the start-time minimum-threshold check when invoked. It pairs the
 * caller's outcome, time left and current time with the status's first try-show time for today and
 * the configured threshold.
 */
package app.window;

import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus;
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig;

import kotlin.jvm.functions.Function0;

public final class StartTimeThresholdDescriber implements Function0 {
    public final boolean passed;
    public final WindowShowConfig config;
    public final WindowShowStatus status;
    public final long currentTime;
    public final long timeLeft;

    /**
     * timeLeft comes before currentTime among the two long arguments, the reverse of the message
     * order, so a positional mix-up compiles and swaps the printed values.
     */
    public StartTimeThresholdDescriber(WindowShowStatus status, boolean passed, long timeLeft, long currentTime, WindowShowConfig config) {
        this.status = status;
        this.passed = passed;
        this.timeLeft = timeLeft;
        this.currentTime = currentTime;
        this.config = config;
    }

    @Override // gu.a_2
    public final Object invoke() {
        String windowType = this.status.getWindowType();
        long todayFirstTryShowTime = this.status.getTodayFirstTryShowTime();
        int startTimeMinThreshold = this.config.getStartTimeMinThreshold();
        boolean passed = this.passed;
        long timeLeft = this.timeLeft;
        long currentTime = this.currentTime;
        StringBuilder builder = new StringBuilder();
        // Only the threshold gets a unit, the literal min suffix; timeLeft and the time stamps
        // print as raw numbers.
        builder.append(windowType).append(" checkStartTimeMinThreshold:").append(passed).append(",timeLeft:").append(timeLeft).append("|currentTime:").append(currentTime).append("|todayFirstTryShowTime:").append(todayFirstTryShowTime).append("|startTimeMinThreshold:").append(startTimeMinThreshold).append("min");
        return builder.toString();
    }
}
