/*
 * Builds the log line for a failed natural-day interval check when invoked, reporting the
 * configured day limit, the relevant count and the current range value. Variant 0 covers the
 * user-close check and every other value covers the custom-days check; each reads status and
 * config only when invoke runs.
 */
package app.window;

import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus;
import com.synerix.android.downloader.scaffold.windowcontrol.model.CustomIntervalDaysConfig;
import com.synerix.android.downloader.scaffold.windowcontrol.model.UserCloseIntervalDaysConfig;
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig;

import kotlin.jvm.functions.Function0;

public final class NaturalIntervalDescriber implements Function0 {
    // Selects which log message invoke() builds.
    public final int variant;
    public final WindowShowConfig config;
    public final WindowShowStatus status;
    /**
     * Captured at construction rather than read from status, so the message shows the range the
     * caller computed at that time.
     */
    public final int currentRange;

    /**
     * Argument order is status, config, currentRange, variant, which differs from field order;
     * swapping the two int arguments compiles without error and mislabels the output.
     */
    public NaturalIntervalDescriber(WindowShowStatus status, WindowShowConfig config, int currentRange, int variant) {
        this.variant = variant;
        this.status = status;
        this.config = config;
        this.currentRange = currentRange;
    }

    @Override // gu.a_2
    public final Object invoke() {
        switch (this.variant) {
            // For example windowType popup, userCloseTime 1 and currentRange 0 yield popup
            // checkUserCloseIntervalDaysNatural:false,configDays: then the config text, then
            // |userCloseTime:1|currentRange:0.
            case 0: {
                String windowType = this.status.getWindowType();
                UserCloseIntervalDaysConfig userCloseIntervalDaysConfig = this.config.getUserCloseIntervalDaysConfig();
                int userCloseTime = this.status.getUserCloseTime();
                int currentRange = this.currentRange;
                StringBuilder builder = new StringBuilder();
                builder.append(windowType);
                builder.append(" checkUserCloseIntervalDaysNatural:false,configDays:");
                builder.append(userCloseIntervalDaysConfig);
                builder.append("|userCloseTime:");
                builder.append(userCloseTime);
                builder.append("|currentRange:");
                builder.append(currentRange);
                return builder.toString();
            }
            // Any variant but 0 lands here, so the custom check is the fallback; it prints
            // showTimes where variant 0 prints userCloseTime.
            default: {
                String windowType = this.status.getWindowType();
                CustomIntervalDaysConfig customIntervalDaysConfig = this.config.getCustomIntervalDaysConfig();
                int showTimes = this.status.getShowTimes();
                int currentRange = this.currentRange;
                StringBuilder builder = new StringBuilder();
                builder.append(windowType);
                builder.append(" checkCustomIntervalDaysByNatural:false,configDays:");
                builder.append(customIntervalDaysConfig);
                builder.append("|showTimes:");
                builder.append(showTimes);
                builder.append("|currentRange:");
                builder.append(currentRange);
                return builder.toString();
            }
        }
    }
}
