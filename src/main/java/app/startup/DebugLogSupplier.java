/*
 * Builds one of four debug log messages from two longs, chosen by kind. Kind 0 formats an app open
 * time and the time since startTime as days, hours, minutes and seconds. Kind 1 reports value as
 * secondsSinceLastScan against startTime as intervalSeconds. Kinds 2 and above compare value as a
 * total size with startTime as a threshold. The text is built only when invoke runs.
 */
package app.startup;

import ads.internal.HashCombiner;
import ads.internal.HashUtils;
import app.time.TimeFormatter;
import durations.Duration;
import durations.DurationFactory;
import durations.DurationUnit;
import kotlin.jvm.functions.Function0;

// Single class handling Function0 wrappers with different 'kind' values
public final class DebugLogSupplier implements Function0 {
    public final int kind;
    public final long value;
    public final long startTime;

    public DebugLogSupplier(long value, long startTime, int kind) {
        this.kind = kind;
        this.value = value;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke() {
        long startTime = this.startTime;
        long value = this.value;
        switch (kind) {
            case 0:
                String openedAt = TimeFormatter.formatTimestamp(value);
                int companionFlag = Duration.companionFlag;
                // value is the open time and startTime the first open; their difference in
                // milliseconds is the elapsed span.
                long elapsed = DurationFactory.toDuration(value - startTime, DurationUnit.MILLISECONDS);
                long days = Duration.toLong(elapsed, DurationUnit.DAYS);
                // Hours is total hours modulo 24, so 25 hours elapsed shows as 1 Day with 1 hours.
                // An infinite span shows 0 hours.
                int hours = Duration.isInfinite(elapsed) ? 0 : (int) (Duration.toLong(elapsed, DurationUnit.HOURS) % 24);
                int minutes = Duration.getMinutesComponent(elapsed);
                int seconds = Duration.getSecondsComponent(elapsed);
                Duration.getNanosecondsComponent(elapsed);
                StringBuilder builder = new StringBuilder();
                builder.append(days);
                builder.append(" Day, ");
                HashUtils.appendTwoInts(builder, hours, " hours, ", minutes, " minutes, ");
                return "onAppOpen at " + openedAt + ", since first open: " + HashUtils.appendAndBuild(builder, seconds, " seconds");
            case 1:
                return HashCombiner.appendLongAndBuild(startTime, ", skip scan",
                        new StringBuilder("secondsSinceLastScan=").append(value).append("(Smaller), intervalSeconds="));
            case 2:
                return "totalSize: " + value + ", threshold=" + startTime;
            default:
                return HashCombiner.appendLongAndBuild(startTime, "), return",
                        new StringBuilder("totalSize(").append(value).append(") not reach threshold("));
        }
    }
}
