/*
 * Builds the natural-day interval log line when invoked, in cases where the outcome is known only
 * at runtime: the passed flag is printed as true or false inside the check name. Variant 0
 * describes the user-close check with the last close time. Any other value describes the
 * custom-days check with the last show time, and both end with the captured current range.
 */
package app.window;

import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus;
import com.synerix.android.downloader.scaffold.windowcontrol.model.CustomIntervalDaysConfig;
import com.synerix.android.downloader.scaffold.windowcontrol.model.UserCloseIntervalDaysConfig;
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig;

import kotlin.jvm.functions.Function0;

public final class NaturalRangeDescriber implements Function0 {
    /**
     * Outcome decided by the caller; append(boolean) writes it as the literal true or false.
     */
    public final boolean passed;
    public final WindowShowConfig config;
    public final WindowShowStatus status;
    // Selects which log message invoke() builds.
    public final int variant;
    public final int currentRange;

    /**
     * Positional order is status, passed, config, currentRange, variant; both trailing ints are
     * unchecked, so a swapped pair still compiles.
     */
    public NaturalRangeDescriber(WindowShowStatus status, boolean passed, WindowShowConfig config, int currentRange, int variant) {
        this.variant = variant;
        this.status = status;
        this.passed = passed;
        this.config = config;
        this.currentRange = currentRange;
    }

    @Override // gu.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                String windowType = this.status.getWindowType();
                UserCloseIntervalDaysConfig userCloseIntervalDaysConfig = this.config.getUserCloseIntervalDaysConfig();
                long lastCloseTimeMillis = this.status.getLastCloseTimeMillis();
                boolean passed = this.passed;
                int currentRange = this.currentRange;
                StringBuilder builder = new StringBuilder();
                // With passed false, lastCloseTimeMillis 1000 and currentRange 2, the line reads
                // checkUserCloseIntervalDaysNatural:false,configDays: then the config text, then
                // |lastCloseTimeMillis:1000|currentRange:2.
                builder.append(windowType).append(" checkUserCloseIntervalDaysNatural:").append(passed).append(",configDays:").append(userCloseIntervalDaysConfig).append("|lastCloseTimeMillis:").append(lastCloseTimeMillis).append("|currentRange:").append(currentRange);
                return builder.toString();
            }
            // Covers every variant except 0, including negatives.
            default: {
                String windowType = this.status.getWindowType();
                CustomIntervalDaysConfig customIntervalDaysConfig = this.config.getCustomIntervalDaysConfig();
                long lastShowTime = this.status.getLastShowTime();
                boolean passed = this.passed;
                int currentRange = this.currentRange;
                StringBuilder builder = new StringBuilder();
                builder.append(windowType).append(" checkCustomIntervalDaysByNatural:").append(passed).append(",configDays:").append(customIntervalDaysConfig).append("|lastShowTime:").append(lastShowTime).append("|currentRange:").append(currentRange);
                return builder.toString();
            }
        }
    }
}
