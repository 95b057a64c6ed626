/*
 * Task run for an iz with an Intent and a Context. When the Intent's action equals a decoded
 * string, it passes iz.c() and another decoded string to k_2.ｋ and then queues one follow-up task
 * through t_2.ﻛ. StopCollectionTask is queued when a decoded boolean extra is true; otherwise
 * EnableCollectionTask is queued if iz.d(context) returns true, and DelayedStopTask if it returns
 * false.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.events.h_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.iz;
import com.ironsource.adqualitysdk.sdk.events.jz;
import com.ironsource.adqualitysdk.sdk.events.k_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class IntentActionTask extends it {

    public final Intent intent;
    public final Context context;
    public final iz owner;
    public static int flowState = 1;
    public static int flowCounter;

    public IntentActionTask(iz connectivityReceiver, Intent intent, Context context) {
        this.owner = connectivityReceiver;
        this.intent = intent;
        this.context = context;
    }

    // Decodes an obfuscated string constant.
    public static String decode(int key, String encoded) {
        char[] chars = encoded.toCharArray();
        // The lock on h_2.ﻐ guards h_2.ﾒ and h_2.ﾇ, which this loop uses as its shared cursor and
        // offset.
        synchronized (h_2.ﻐ) {
            char[] decoded = h_2.ｋ(-39966568424095470L, chars, key);
            h_2.ﾒ = 4;
            while (true) {
                int index = h_2.ﾒ;
                if (index >= decoded.length) {
                    // Only the chars after the first four are returned, so the result is four
                    // shorter than the buffer.
                    return new String(decoded, 4, decoded.length - 4);
                }
                int offset = h_2.ﾇ = index - 4;
                // Each char from position 4 on is XORed with one of the first four chars, chosen
                // by index % 4, and with its offset from position 4 times the fixed long, then
                // narrowed back to a char.
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ offset * -39966568424095470L);
                index++;
                h_2.ﾒ = index;
            }
        }
    }

    @Override
    public final void ｋ() {
        flowState = (flowCounter + 105) % 128;
        try {
            String action = intent.getAction();
            float length = PointF.length(0.0F, 0.0F);
            // A null action throws NullPointerException here, and the catch below reports it
            // through jz.ﻛ.
            if (action.equals(decode(length > 0.0F ? 1 : length == 0.0F ? 0 : -1, "").intern())) {
                k_2.ｋ(iz.c(), decode(ViewConfiguration.getPressedStateDuration() >> 16, "").intern());

                // The extra defaults to false when absent, so a missing extra falls through to the
                // iz.d check.
                if (intent.getBooleanExtra(decode(View.resolveSizeAndState(0, 0, 0), "").intern(), false)) {
                    k_2.ｋ(iz.c(), decode(ViewConfiguration.getMaximumDrawingCacheSize() >> 24, "").intern());
                    t_2.ﻛ(new StopCollectionTask(this));
                    return;
                }
                int i = iz.g + 69;
                iz.f = i % 128;
                if (i % 2 != 0) {
                    iz.d(context);
                    throw null;
                }
                if (iz.d(context)) {
                    t_2.ﻛ(new EnableCollectionTask(this));
                    return;
                }
                t_2.ﻛ(new DelayedStopTask(this));
            }
        } catch (Exception e2) {
            jz.ﻛ(iz.c(), decode(ExpandableListView.getPackedPositionGroup(0L), "").intern(), e2, false);
            return;
        }
        int i = flowState + 93;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
