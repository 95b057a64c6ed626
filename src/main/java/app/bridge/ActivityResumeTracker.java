/*
 * Turns resume notifications into launch reports for a tracked list of activities. Both callback
 * methods decode a label and pass it to notifyLaunch. notifyLaunch acts only when cq_2.r matches
 * the activity against the list. It then prefixes a second decoded string, records the event on
 * the config and posts a ShowActivityTask carrying the same combined string. decodeChars keeps its
 * loop index in the shared static d_2.ﾇ, so it runs under the d_2.ﻛ lock.
 */
package app.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.d_2;
import com.ironsource.adqualitysdk.sdk.events.jn_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

import java.util.ArrayList;
import java.util.Collections;

public final class ActivityResumeTracker implements jn_2 {

    public static final char[] table = {};
    public final ArrayList activities;
    public final cq_2 config;

    public ActivityResumeTracker(cq_2 config, ArrayList list) {
        this.config = config;
        ArrayList<Activity> activities = list;
        this.activities = activities;
    }

    public final void notifyLaunch(String str, Activity activity, ArrayList arrayList) {
        if (cq_2.r(activity, arrayList)) {
            int offset = 25 - TextUtils.indexOf("", '0', 0, 0);
            char key = (char) (ExpandableListView.getPackedPositionType(0L) + 62245);
            // The decoded prefix comes first, then the caller's label; the result is used for both
            // the config record and the posted task.
            String str2 = new StringBuilder().append(decodeChars(offset, 17 - ExpandableListView.getPackedPositionGroup(0L), key).intern()).append(str).toString();
            // The activity is wrapped in a one-element immutable list for the config call.
            cq_2.p(this.config, str2, true, false, Collections.singletonList(activity));
            t_2.ﻐ(new ShowActivityTask(this, str2, activity));
        }
    }

    @Override
    public final void ﾒ(Activity activity) {
        int offset = ExpandableListView.getPackedPositionType(0L) + 11;
        char key = (char) (42566 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        notifyLaunch(decodeChars(offset, 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16), key).intern(), activity, this.activities);
    }

    @Override
    public final void ﻛ(Activity activity) {
        int offset = View.resolveSize(0, 0);
        char key = (char) (63226 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        notifyLaunch(decodeChars(offset, (ViewConfiguration.getFadingEdgeLength() >> 16) + 11, key).intern(), activity, this.activities);
    }

    public static String decodeChars(int i, int i2, char c) {
        String str;
        // The loop index is a shared static field, so the lock stops concurrent decodes from
        // overwriting each other's index.
        synchronized (d_2.ﻛ) {
            char[] cArr = new char[i2];
            for (d_2.ﾇ = 0; d_2.ﾇ < i2; d_2.ﾇ++) {
                // Each character is the key XORed with table entry i plus position and with the
                // position times a fixed constant, then narrowed to a char.
                cArr[d_2.ﾇ] = (char) (c ^ (table[i + d_2.ﾇ] ^ ((long) (d_2.ﾇ * -2617546123457532259L))));
            }
            str = new String(cArr);
        }
        return str;
    }

}
