/*
 * Returns, only when invoked, one of eight log lines about a window's show checks, picked by the
 * variant given at construction. Apart from variant 5, each joins the window type with a constant
 * suffix through HashUtils.concat.
 */
package app.window;

import ads.internal.HashUtils;

import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus;

import kotlin.jvm.functions.Function0;

public final class WindowStatusLogAction implements Function0 {
    public final WindowShowStatus windowShowStatus;
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and default both concern a window not shown today. Variant 0 logs the
            // daily-duration check as false because no ready status was found; default logs it as
            // true.
            case 0:
                return HashUtils.concat(this.windowShowStatus.getWindowType(), " checkDailyValidDurationMin:false|containReadyStatus:false|today not show, no need to check");
            case 1:
                // Variants 1, 2, 3, 4 and 6 each log a check as passing because it is not
                // configured.
                return HashUtils.concat(this.windowShowStatus.getWindowType(), " checkShowCountries:true|notConfigured");
            case 2:
                return HashUtils.concat(this.windowShowStatus.getWindowType(), " checkShowUserIds:true|notConfigured");
            case 3:
                return HashUtils.concat(this.windowShowStatus.getWindowType(), " checkCustomIntervalTimes:true|notConfigured");
            case 4:
                return HashUtils.concat(this.windowShowStatus.getWindowType(), " checkStartTimeMinThreshold:true|notConfigured");
            case 5:
                // Variant 5 is the only failing line and the only one that builds its text
                // directly. It appends today's first try-show time, for example "home
                // checkStartTimeMinThreshold:false|todayFirstTryShowTime:1700".
                WindowShowStatus windowShowStatus2 = this.windowShowStatus;
                String windowType2 = windowShowStatus2.getWindowType();
                return windowType2 + " checkStartTimeMinThreshold:false|todayFirstTryShowTime:" + windowShowStatus2.getTodayFirstTryShowTime();
            case 6:
                return HashUtils.concat(this.windowShowStatus.getWindowType(), " checkDailyValidDurationMin:true|notConfigured");
            // Any variant outside 0 to 6 gives this line.
            default:
                return HashUtils.concat(this.windowShowStatus.getWindowType(), " checkDailyValidDurationMin:true|today not show, no need to check");
        }
    }

    public WindowStatusLogAction(final WindowShowStatus windowShowStatus, final int variant) {
        super();
        this.variant = variant;
        this.windowShowStatus = windowShowStatus;
    }
}
