/*
 * Runs as a task that reports on an activity: ｋ() takes the af_2 sender held by the
 * ActivityInfoCollector, sends one decoded name to the listener that af_2.m returns, and then
 * passes a second decoded name with ActivityInfoCollector.collectInfo(activity) to the sender's ﾒ
 * method. decodeString builds both names from embedded character data, and its length argument
 * sets how many decoded characters are kept.
 */
package app.bridge;

import android.app.Activity;
import android.os.Process;

import com.ironsource.adqualitysdk.sdk.events.af_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.n;

public final class AnalyticsEventTask extends it {
    public final Activity activity;
    public final ActivityInfoCollector session;

    // Decodes the embedded character pairs block by block and returns the first i characters.
    public static String decodeString(int i) {
        char[] cArr;
        char[] charArray = "".toCharArray();
        // The loop index lives in the static field n.ﻛ, so the lock on n.ﾒ keeps concurrent
        // callers from advancing the same index.
        synchronized (n.ﾒ) {
            cArr = new char[charArray.length];
            n.ﻛ = 0;
            char[] cArr2 = new char[2];
            while (n.ﻛ < charArray.length) {
                cArr2[0] = charArray[n.ﻛ];
                cArr2[1] = charArray[n.ﻛ + 1];
                int i2 = 58224;
                // Each two-character block goes through sixteen rounds; every round rewrites both
                // halves with shift-and-xor mixes of the other half, and i2 drops by 40503 after
                // each round.
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr2[1] = (char) (cArr2[1] - ((cArr2[0] + i2) ^ (((cArr2[0] << 4) + 16348) ^ ((cArr2[0] >>> 5) + 6915))));
                    cArr2[0] = (char) (cArr2[0] - ((cArr2[1] + i2) ^ (((cArr2[1] << 4) + 58776) ^ ((cArr2[1] >>> 5) + 12310))));
                    i2 -= 40503;
                }
                cArr[n.ﻛ] = cArr2[0];
                cArr[n.ﻛ + 1] = cArr2[1];
                // Stepping by two means the input is read in pairs, and the last index read is n.ﻛ
                // + 1.
                n.ﻛ += 2;
            }
        }
        return new String(cArr, 0, i);
    }

    public AnalyticsEventTask(ActivityInfoCollector activityInfoCollector, Activity activity2) {
        this.session = activityInfoCollector;
        this.activity = activity2;
    }

    @Override
    public final void ｋ() {
        af_2 eventSender = this.session.listener;
        // The length is 10 - ((p + 20) >> 6) for thread priority p; for example p = 0 gives 10 -
        // (20 >> 6) = 10 - 0 = 10.
        af_2.m(eventSender).onEvent(decodeString(10 - (Process.getThreadPriority(0) + 20 >> 6)).intern());
        // For any thread id below 4194304, myTid() >> 22 is 0, which gives a length of 10;
        // intern() returns the canonical instance of the name.
        eventSender.ﾒ(decodeString(10 - (Process.myTid() >> 22)).intern(), ActivityInfoCollector.collectInfo(this.activity));
    }
}
