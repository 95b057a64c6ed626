/*
 * Builds, only when invoked, the log line for one of thirteen window-show checks, chosen by the
 * variant fixed at construction. Each line starts with the status's window type, then a check name
 * and the pass flag, then the config limit and the status values that check concerns. Variants 9
 * and 10 produce the same text. Variant 11 produces the same text as the default branch, which
 * covers any value outside 0 to 11.
 */
package app.window;

import app.ui.SimCountryCodeKt;

import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus;
import com.synerix.android.downloader.scaffold.windowcontrol.model.CustomIntervalDaysConfig;
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig;

import kotlin.jvm.functions.Function0;

public final class WindowCheckLogAction implements Function0 {
    public final WindowShowConfig windowShowConfig;
    public final boolean passed;
    public final WindowShowStatus windowShowStatus;
    public final int variant;

    public WindowCheckLogAction(final WindowShowStatus windowShowStatus, final boolean passed, final WindowShowConfig windowShowConfig, final int variant) {
        this.variant = variant;
        this.windowShowStatus = windowShowStatus;
        this.passed = passed;
        this.windowShowConfig = windowShowConfig;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        WindowShowConfig windowShowConfig = this.windowShowConfig;
        WindowShowStatus windowShowStatus = this.windowShowStatus;
        switch (variant) {
            // Country check: the SIM country code is read when the message is built, not captured
            // with the pass flag. For example, "home
            // checkShowCountries:false,currentCountry:us|configCountries:gb".
            case 0:
                String windowType = windowShowStatus.getWindowType();
                String simCountryCode = SimCountryCodeKt.getSimCountryCode();
                final String showCountries = windowShowConfig.getShowCountries();
                return windowType + " checkShowCountries:" + this.passed + ",currentCountry:" + simCountryCode + "|configCountries:" + showCountries;
            // Lifecycle check: for example, config 3 and current 1 give "home
            // checkLifecycleTimes:true,lifecycleTimes:3|currentLifecycleTime:1".
            case 1:
                String windowType2 = windowShowStatus.getWindowType();
                int lifecycleTimes = windowShowConfig.getLifecycleTimes();
                int currentLifecycleTime = windowShowStatus.getCurrentLifecycleTime();
                final boolean lifecycleCheck = this.passed;
                return windowType2 + " checkLifecycleTimes:" + lifecycleCheck + ",lifecycleTimes:" + lifecycleTimes + "|currentLifecycleTime:" + currentLifecycleTime;
            // The config day count is an int and the status count a long; both print as plain
            // numbers. Note the capital C in "ConfigShowDays", for example
            // "...ConfigShowDays:7|showDays:2".
            case 2:
                String windowType3 = windowShowStatus.getWindowType();
                int showDays = windowShowConfig.getShowDays();
                long showDays2 = windowShowStatus.getShowDays();
                final boolean showDaysCheck = this.passed;
                StringBuilder sb = new StringBuilder();
                sb.append(windowType3);
                sb.append(" checkShowDays:");
                sb.append(showDaysCheck);
                sb.append(",ConfigShowDays:");
                sb.append(showDays);
                sb.append("|showDays:");
                sb.append(showDays2);
                return sb.toString();
            // Logs the configured interval and the raw lastShowTime value; no elapsed time is
            // computed here.
            case 3:
                String windowType4 = windowShowStatus.getWindowType();
                int intervalDuration = windowShowConfig.getIntervalDuration();
                long lastShowTime = windowShowStatus.getLastShowTime();
                final boolean intervalDurationCheck = this.passed;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(windowType4);
                sb2.append(" checkIntervalDuration:");
                sb2.append(intervalDurationCheck);
                sb2.append(",intervalDuration:");
                sb2.append(intervalDuration);
                sb2.append("|lastShowTime:");
                sb2.append(lastShowTime);
                return sb2.toString();
            // Only this branch reads the clock itself, so the logged currentTime is when the
            // message is built, unlike DailyValidLogAction, which logs a time passed in.
            case 4:
                String windowType5 = windowShowStatus.getWindowType();
                final long currentTimeMillis = System.currentTimeMillis();
                final long lastShowTime2 = windowShowStatus.getLastShowTime();
                final int intervalDays = windowShowConfig.getIntervalDays();
                final boolean intervalDaysCheck = this.passed;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(windowType5);
                sb3.append(" checkIntervalDays:");
                sb3.append(intervalDaysCheck);
                sb3.append(",currentTime:");
                sb3.append(currentTimeMillis);
                sb3.append("|lastShowTime:");
                sb3.append(lastShowTime2);
                sb3.append("|intervalDays:");
                sb3.append(intervalDays);
                return sb3.toString();
            // The current user id comes from WindowShowGate's static field at logging time and
            // prints as "null" if unset.
            case 5:
                String windowType6 = windowShowStatus.getWindowType();
                final String currentUserId = WindowShowGate.currentUserId;
                final String showUserIds = windowShowConfig.getShowUserIds();
                return windowType6 + " checkShowUserIds:" + this.passed + ",currentUserId:" + currentUserId + "|configUserId:" + showUserIds;
            // Pairs the configured interval count with the status's block time, for example
            // "...intervalTimes:2|blockTime:1".
            case 6:
                String windowType7 = windowShowStatus.getWindowType();
                int intervalTimes = windowShowConfig.getIntervalTimes();
                int blockTime = windowShowStatus.getBlockTime();
                final boolean intervalTimesCheck = this.passed;
                return windowType7 + " checkIntervalTimes:" + intervalTimesCheck + ",intervalTimes:" + intervalTimes + "|blockTime:" + blockTime;
            // Pairs the configured daily limit with today's count from the status, for example
            // "...dailyTimes:3|currentDayTime:3".
            case 7:
                String windowType8 = windowShowStatus.getWindowType();
                int dailyTimes = windowShowConfig.getDailyTimes();
                int currentDayTime = windowShowStatus.getCurrentDayTime();
                final boolean dailyTimesCheck = this.passed;
                return windowType8 + " checkDailyTimes:" + dailyTimesCheck + ",dailyTimes:" + dailyTimes + "|currentDayTime:" + currentDayTime;
            // The label says checkMaxRange while the key text keeps the config getter's spelling,
            // maxRangDays.
            case 8:
                String windowType9 = windowShowStatus.getWindowType();
                int maxRangDays = windowShowConfig.getMaxRangDays();
                long firstShowTime = windowShowStatus.getFirstShowTime();
                final boolean maxRangeCheck = this.passed;
                return windowType9 + " checkMaxRange:" + maxRangeCheck + ",maxRangDays:" + maxRangDays + "|firstShowTime:" + firstShowTime;
            // Cases 9 and 10 log the same fields under the same label; only the variant number
            // passed in tells them apart.
            case 9:
                String windowType10 = windowShowStatus.getWindowType();
                int showTimes = windowShowStatus.getShowTimes();
                int tryShowTimes = windowShowStatus.getTryShowTimes();
                final String customIntervalTimes8 = windowShowConfig.getCustomIntervalTimes();
                final boolean customIntervalTimesCheck = this.passed;
                return windowType10 + " checkCustomIntervalTimes:" + customIntervalTimesCheck + ",showTimes:" + showTimes + "|tryShowTimes:" + tryShowTimes + "|configTimes:" + customIntervalTimes8;
            case 10:
                String windowType11 = windowShowStatus.getWindowType();
                int showTimes2 = windowShowStatus.getShowTimes();
                int tryShowTimes2 = windowShowStatus.getTryShowTimes();
                final String customIntervalTimes10 = windowShowConfig.getCustomIntervalTimes();
                final boolean customTimesCheck = this.passed;
                return windowType11 + " checkCustomIntervalTimes:" + customTimesCheck + ",showTimes:" + showTimes2 + "|tryShowTimes:" + tryShowTimes2 + "|configTimes:" + customIntervalTimes10;
            // The config object is appended through its toString, and a null config prints as
            // "null"; the default branch below gives identical text.
            case 11:
                String windowType12 = windowShowStatus.getWindowType();
                long showDays3 = windowShowStatus.getShowDays();
                long tryShowDays = windowShowStatus.getTryShowDays();
                CustomIntervalDaysConfig customIntervalDaysConfig = windowShowConfig.getCustomIntervalDaysConfig();
                final boolean customIntervalDaysCheck = this.passed;
                StringBuilder sb4 = new StringBuilder();
                sb4.append(windowType12);
                sb4.append(" checkCustomIntervalDaysByCount:");
                sb4.append(customIntervalDaysCheck);
                sb4.append(",showDays:");
                sb4.append(showDays3);
                sb4.append("|tryShowDays:");
                sb4.append(tryShowDays);
                sb4.append("|configDays:");
                sb4.append(customIntervalDaysConfig);
                return sb4.toString();
            default:
                String windowType13 = windowShowStatus.getWindowType();
                long showDays4 = windowShowStatus.getShowDays();
                long tryShowDays2 = windowShowStatus.getTryShowDays();
                CustomIntervalDaysConfig customIntervalDaysConfig2 = windowShowConfig.getCustomIntervalDaysConfig();
                final boolean customDaysCheck = this.passed;
                return windowType13 + " checkCustomIntervalDaysByCount:" + customDaysCheck + ",showDays:" + showDays4 + "|tryShowDays:" + tryShowDays2 + "|configDays:" + customIntervalDaysConfig2;
        }
    }
}
