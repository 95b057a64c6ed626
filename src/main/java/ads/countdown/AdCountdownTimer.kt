package ads.countdown

import android.os.CountDownTimer
import com.synerix.android.basead3.ui.CustomNativeIntAdActivity

/**
 * The native interstitial's countdown: each second shows the seconds left in the timing view, and
 * at zero the screen closes and reports the close.
 */
class AdCountdownTimer(private val activity: CustomNativeIntAdActivity, millis: Long) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        activity.getTimingView()?.text = activity.formatTiming(((millisUntilFinished + 999) / 1000).toInt())
    }

    override fun onFinish() {
        activity.getTimingView()?.text = activity.formatTiming(0)
        activity.closeAndReport()
    }
}
