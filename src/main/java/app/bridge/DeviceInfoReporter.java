/*
 * When run, ｋ uses the collector's listener twice: once through the q_2 that af_2.m derives from
 * it, to send a decoded event string, and once directly through ﾒ, passing a second decoded string
 * with the JSON that ActivityInfoCollector.getJsonObject builds for the stored activity.
 * decodeString rebuilds each string from ENCODED, keeping its running index, mask and previous
 * character in static fields of o_2, which is why the whole build holds the lock on o_2.ﱡ.
 */
package app.bridge;

import android.app.Activity;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.af_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.o_2;
import com.ironsource.adqualitysdk.sdk.events.q_2;

/**
 * Sends an event and the details of an activity through the holder's listener.
 */
public final class DeviceInfoReporter extends it {
    public static final byte[] ENCODED = {};
    public final ActivityInfoCollector holder;
    public final Activity activity;

    /**
     * Constructs a new reporter instance.
     *
     * @param holder The info collector.
     * @param activity The activity to describe.
     */
    public DeviceInfoReporter(ActivityInfoCollector holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    /**
     * Decodes a string from {@link #ENCODED}.
     */
    public static String decodeString(int length, short shift, int offset, byte mask, int first) {
        String result;
        // The lock keeps two concurrent decodes from overwriting each other's running state in
        // o_2's shared fields.
        synchronized (o_2.ﱡ) {
            StringBuilder builder = new StringBuilder();
            // A length of -70 gives a count of -1, which switches to reading the count from the
            // table instead.
            int count = length + 69;
            int fromTable = 0;
            if (count == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                // In that case the count is the table byte at the real start index plus 69,
                // narrowed to a byte.
                count = (byte) (ENCODED[771562940 + offset] + 69);
            }
            // A count of zero or less produces an empty string.
            if (count > 0) {
                // offset arrives shifted by -771562940, so this start is the real index plus count
                // minus 2, plus one more when the count came from the table; the loop then reads
                // count minus 1 bytes walking down, skipping the stored count byte.
                o_2.ﻛ = offset + count - -771562938 + fromTable;
                o_2.ﾇ = mask;
                builder.append(o_2.ｋ = (char) (first + 105568849));
                o_2.ﾒ = o_2.ｋ;
                o_2.ﻐ = 1;
                while (o_2.ﻐ < count) {
                    byte value = ENCODED[o_2.ﻛ--];
                    // Each character is the previous one plus the shifted table byte XORed with
                    // the mask, truncated to a char, so every character depends on all before it.
                    builder.append(o_2.ｋ = (char) (o_2.ﾒ + ((byte) (value + shift) ^ o_2.ﾇ)));
                    o_2.ﾒ = o_2.ｋ;
                    o_2.ﻐ++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override
    public final void ｋ() {
        ActivityInfoCollector deviceInfoBox = this.holder;
        // The event string goes out through the q_2 that af_2.m returns for the listener, before
        // the listener itself is called.
        q_2 eventCallback2 = af_2.m(deviceInfoBox.listener);
        eventCallback2.onEvent(decodeString(View.combineMeasuredStates(0, 0) - 55,
                (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3),
                -771562940 - View.getDefaultSize(0, 0),
                (byte) (ViewConfiguration.getFadingEdgeLength() >> 16),
                -105568747 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());

        af_2 deviceInfoBox2 = deviceInfoBox.listener;
        // The second call also sends the activity description, built by
        // ActivityInfoCollector.getJsonObject from the stored activity.
        deviceInfoBox2.ﾒ(decodeString(-55 - TextUtils.indexOf("", ""),
                (short) (3 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                -771562940 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (byte) (48 - AndroidCharacter.getMirror('0')),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) - 105568747).intern(),
                ActivityInfoCollector.getJsonObject(this.activity));
    }
}
