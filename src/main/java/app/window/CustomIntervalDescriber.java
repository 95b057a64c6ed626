/*
 * Builds one diagnostic log line about a window's show-interval check when asked, combining the
 * window's status counters with its show configuration. The variant given at construction picks
 * both the check and its outcome. invoke reads the getters only when it is called, so the text
 * reflects the status at that moment, and no string is built if the caller never invokes it. Each
 * message starts with the window type, then the check name with true or false, then the values
 * that fed the check, joined by commas and pipes.
 */
package app.window;

import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus;
import com.synerix.android.downloader.scaffold.windowcontrol.model.CustomIntervalDaysConfig;
import com.synerix.android.downloader.scaffold.windowcontrol.model.UserCloseIntervalDaysConfig;
import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig;

import kotlin.jvm.functions.Function0;

public final class CustomIntervalDescriber implements Function0 {
    /**
     * Source of the window type and the show, try-show, close and timing counters; a null status
     * makes invoke throw a NullPointerException on its first getter.
     */
    public final WindowShowStatus status;
    /**
     * Source of the configured interval limits; nested config objects are appended through their
     * toString, and a null one prints as null.
     */
    public final WindowShowConfig config;
    // Selects which log message invoke() builds.
    public final int variant;

    /**
     * Takes the message selector as its third argument; nothing is validated, so any int is
     * accepted and unknown values fall to the default message.
     */
    public CustomIntervalDescriber(WindowShowStatus status, WindowShowConfig config, int variant) {
        this.variant = variant;
        this.status = status;
        this.config = config;
    }

    /**
     * Returns a String typed as Object, as Function0 requires; cases 0 to 8 pick explicit
     * messages, and any other value, negative ones included, selects the natural-days passed
     * message.
     */
    @Override // gu.a_2
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and 1 yield identical text, reporting the custom interval-days check with
            // the true|notConfigured marker and the custom days config.
            case 0: {
                String windowType = this.status.getWindowType();
                CustomIntervalDaysConfig customIntervalDaysConfig = this.config.getCustomIntervalDaysConfig();
                return windowType + " checkCustomIntervalDays:true|notConfigured,customIntervalDaysConfig:" + customIntervalDaysConfig;
            }
            case 1: {
                String windowType = this.status.getWindowType();
                CustomIntervalDaysConfig customIntervalDaysConfig = this.config.getCustomIntervalDaysConfig();
                return windowType + " checkCustomIntervalDays:true|notConfigured,customIntervalDaysConfig:" + customIntervalDaysConfig;
            }
            // Variants 2 and 3 report the user-close interval check with the same
            // true|notConfigured marker, printing the user-close config.
            case 2: {
                String windowType = this.status.getWindowType();
                UserCloseIntervalDaysConfig userCloseIntervalDaysConfig = this.config.getUserCloseIntervalDaysConfig();
                return windowType + " checkUserCloseIntervalDays:true|notConfigured,userCloseIntervalDaysConfig:" + userCloseIntervalDaysConfig;
            }
            case 3: {
                String windowType = this.status.getWindowType();
                UserCloseIntervalDaysConfig userCloseIntervalDaysConfig = this.config.getUserCloseIntervalDaysConfig();
                return windowType + " checkUserCloseIntervalDays:true|notConfigured,customIntervalDaysConfig:" + userCloseIntervalDaysConfig;
            }
            // Variants 4 and 5 differ only in the true or false flag; for example windowType
            // splash, showTimes 2, tryShowTimes 5 and configured times 3 give splash
            // checkCustomIntervalTimes:true,showTimes:2|tryShowTimes:5|configTimes:3.
            case 4: {
                String windowType = this.status.getWindowType();
                int showTimes = this.status.getShowTimes();
                int tryShowTimes = this.status.getTryShowTimes();
                String customIntervalTimes = this.config.getCustomIntervalTimes();
                StringBuilder builder = new StringBuilder();
                builder.append(windowType);
                builder.append(" checkCustomIntervalTimes:true,showTimes:");
                builder.append(showTimes);
                builder.append("|tryShowTimes:");
                builder.append(tryShowTimes);
                builder.append("|configTimes:");
                builder.append(customIntervalTimes);
                return builder.toString();
            }
            case 5: {
                String windowType = this.status.getWindowType();
                int showTimes = this.status.getShowTimes();
                int tryShowTimes = this.status.getTryShowTimes();
                String customIntervalTimes = this.config.getCustomIntervalTimes();
                StringBuilder builder = new StringBuilder();
                builder.append(windowType);
                builder.append(" checkCustomIntervalTimes:false,showTimes:");
                builder.append(showTimes);
                builder.append("|tryShowTimes:");
                builder.append(tryShowTimes);
                builder.append("|configTimes:");
                builder.append(customIntervalTimes);
                return builder.toString();
            }
            // Variants 6 and 7 report the count-based day check, pairing the status's showDays and
            // tryShowDays counts with the configured day limit, and differ only in the flag.
            case 6: {
                String windowType = this.status.getWindowType();
                int showDays = this.status.getShowDays();
                int tryShowDays = this.status.getTryShowDays();
                CustomIntervalDaysConfig customIntervalDaysConfig = this.config.getCustomIntervalDaysConfig();
                StringBuilder builder = new StringBuilder();
                builder.append(windowType);
                builder.append(" checkCustomIntervalDaysByCount:true,showDays:");
                builder.append(showDays);
                builder.append("|tryShowDays:");
                builder.append(tryShowDays);
                builder.append("|configDays:");
                builder.append(customIntervalDaysConfig);
                return builder.toString();
            }
            case 7: {
                String windowType = this.status.getWindowType();
                int showDays = this.status.getShowDays();
                int tryShowDays = this.status.getTryShowDays();
                CustomIntervalDaysConfig customIntervalDaysConfig = this.config.getCustomIntervalDaysConfig();
                StringBuilder builder = new StringBuilder();
                builder.append(windowType);
                builder.append(" checkCustomIntervalDaysByCount:false,showDays:");
                builder.append(showDays);
                builder.append("|tryShowDays:");
                builder.append(tryShowDays);
                builder.append("|configDays:");
                builder.append(customIntervalDaysConfig);
                return builder.toString();
            }
            // Variant 8 reports the natural-day user-close check as passed, adding the close count
            // and the last close time as a raw, unformatted millisecond value.
            case 8: {
                String windowType = this.status.getWindowType();
                UserCloseIntervalDaysConfig userCloseIntervalDaysConfig = this.config.getUserCloseIntervalDaysConfig();
                int userCloseTime = this.status.getUserCloseTime();
                long lastCloseTimeMillis = this.status.getLastCloseTimeMillis();
                StringBuilder builder = new StringBuilder();
                builder.append(windowType);
                builder.append(" checkUserCloseIntervalDaysNatural:true,configDays:");
                builder.append(userCloseIntervalDaysConfig);
                builder.append("|userCloseTime:");
                builder.append(userCloseTime);
                builder.append("|lastCloseTimeMillis:");
                builder.append(lastCloseTimeMillis);
                return builder.toString();
            }
            // Reached for 9 and above or any negative variant; reports the natural-day custom
            // check as passed, with the show count and last show time. The same check name appears
            // with false or a computed flag in NaturalIntervalDescriber and NaturalRangeDescriber.
            default: {
                String windowType = this.status.getWindowType();
                CustomIntervalDaysConfig customIntervalDaysConfig = this.config.getCustomIntervalDaysConfig();
                int showTimes = this.status.getShowTimes();
                long lastShowTime = this.status.getLastShowTime();
                StringBuilder builder = new StringBuilder();
                builder.append(windowType);
                builder.append(" checkCustomIntervalDaysByNatural:true,configDays:");
                builder.append(customIntervalDaysConfig);
                builder.append("|showTimes:");
                builder.append(showTimes);
                builder.append("|lastShowTime:");
                builder.append(lastShowTime);
                return builder.toString();
            }
        }
    }
}
