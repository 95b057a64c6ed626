/*
 * Turns a user segment into a JSON payload and sends it, under a decoded event name, through the
 * event sender given at construction. The payload starts from the segment's custom data, and each
 * fixed field is added only when it differs from its unset marker: a non-empty name or gender, an
 * age or level other than -1, a non-null paying flag, a purchases total other than -1.0 and a
 * creation date other than 0. decodeString builds the keys and the event name, and its running
 * state is static and kept behind one lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentReporter {
    /**
     * Byte table that decodeString reads backwards from a position derived from its first
     * argument.
     */
    public static final byte[] EMPTY_BYTES = {};
    /**
     * Sender that receives every segment event this class builds.
     */
    public final EventSender reporter;

    public SegmentReporter(EventSender eventSender) {
        this.reporter = eventSender;
    }

    public final void reportSegment(ISAdQualitySegment iSAdQualitySegment) {
        float maxVolume = AudioTrack.getMaxVolume();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // keyCodeFromString returns 0 for an empty string, so the last argument is -6 and the
        // event name is 11 chars long.
        String str = decodeString((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 979830831, (short) (116 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), TextUtils.lastIndexOf("", '0', 0, 0) + 522391261, (byte) (-20 - android.os.Process.getGidForName("")), -6 - KeyEvent.keyCodeFromString("")).intern();
        // Each fixed key below overwrites any custom-data entry that has the same key.
        JSONObject jSONObject = new JSONObject(iSAdQualitySegment.getCustomData());
        try {
            if (!TextUtils.isEmpty(iSAdQualitySegment.getName())) {
                float minVolume = AudioTrack.getMinVolume();
                jSONObject.put(decodeString((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 979830842, (short) (-86 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 505614044 - Color.rgb(0, 0, 0), (byte) (-117 - (ViewConfiguration.getFadingEdgeLength() >> 16)), TextUtils.getCapsMode("", 0, 0) - 13).intern(), iSAdQualitySegment.getName());
            }
            if (iSAdQualitySegment.getAge() != -1) {
                // getPackedPositionType(0L) is 0, so the length argument is -13 and the key has 4
                // chars, the same as the name, gender, level and creation date keys.
                jSONObject.put(decodeString(979830845 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (short) (View.MeasureSpec.getSize(0) - 49), (KeyEvent.getMaxKeyCode() >> 16) + 522391260, (byte) (TextUtils.indexOf("", "") - 41), ExpandableListView.getPackedPositionType(0L) - 13).intern(), iSAdQualitySegment.getAge());
            }
            if (!TextUtils.isEmpty(iSAdQualitySegment.getGender())) {
                jSONObject.put(decodeString(KeyEvent.normalizeMetaState(0) + 979830848, (short) (View.MeasureSpec.getSize(0) - 105), 522391260 - View.resolveSize(0, 0), (byte) (-35 - (ViewConfiguration.getTapTimeout() >> 16)), View.combineMeasuredStates(0, 0) - 13).intern(), iSAdQualitySegment.getGender());
            }
            if (iSAdQualitySegment.getLevel() != -1) {
                jSONObject.put(decodeString(979830851 - (ViewConfiguration.getTapTimeout() >> 16), (short) (TextUtils.indexOf("", "", 0, 0) + 103), (android.os.Process.myTid() >> 22) + 522391260, (byte) (-24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), -13 - Gravity.getAbsoluteGravity(0, 0)).intern(), iSAdQualitySegment.getLevel());
            }
            if (iSAdQualitySegment.getIsPaying() != null) {
                int i = MotionEvent.axisFromString("") + 979830855;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // The paying flag is unwrapped with get(), so the payload holds its current value
                // rather than the wrapper.
                jSONObject.put(decodeString(i, (short) ((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 67), TextUtils.indexOf("", '0', 0) + 522391261, (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 31), -13 - TextUtils.indexOf("", "", 0)).intern(), iSAdQualitySegment.getIsPaying().get());
            }
            // Exact comparison against the -1.0 marker; the key has 5 chars because the last
            // argument comes to -12.
            if (iSAdQualitySegment.getInAppPurchasesTotal() != -1.0) {
                int i = TextUtils.indexOf("", "", 0) + 979830857;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                jSONObject.put(decodeString(i, (short) (-110 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))), (ViewConfiguration.getFadingEdgeLength() >> 16) + 522391260, (byte) (103 - TextUtils.getOffsetBefore("", 0)), -12 - KeyEvent.getDeadChar(0, 0)).intern(), iSAdQualitySegment.getInAppPurchasesTotal());
            }
            if (iSAdQualitySegment.getUserCreationDate() != 0L) {
                jSONObject.put(decodeString((android.os.Process.myTid() >> 22) + 979830861, (short) (android.os.Process.getGidForName("") - 74), View.resolveSize(0, 0) + 522391260, (byte) ((ViewConfiguration.getTouchSlop() >> 8) - 15), -13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), iSAdQualitySegment.getUserCreationDate());
            }
        } catch (JSONException unused) {
        }
        // Sent even when no field was added, in which case the payload holds only the custom data.
        this.reporter.sendEvent(str, jSONObject);
    }

    // Decodes an obfuscated string by walking EMPTY_BYTES backwards from the computed position.
    public static String decodeString(int i, short s, int i2, byte b, int i3) {
        synchronized (DecodeStateTwo.LOCK) {
            StringBuilder sb = new StringBuilder();
            // The length is i3 + 17, and it is read from the table only when that sum is exactly
            // -1.
            int i4 = i3 + 17;
            int i5 = i4 == -1 ? 1 : 0;
            if (i5 != 0) {
                i4 = (byte) (EMPTY_BYTES[i - 979830832] + 17);
            }
            // A length of zero or less returns the empty string without touching the table.
            if (i4 > 0) {
                DecodeStateTwo.position = (i + i4) - 979830834 + i5;
                DecodeStateTwo.mask = b;
                // The first char comes straight from i2 and not from the table, and it seeds the
                // running value.
                DecodeStateTwo.current = (char) (i2 - 522391145);
                sb.append(DecodeStateTwo.current);
                DecodeStateTwo.previous = DecodeStateTwo.current;
                for (DecodeStateTwo.index = 1; DecodeStateTwo.index < i4; DecodeStateTwo.index++) {
                    byte[] bArr = EMPTY_BYTES;
                    int i6 = DecodeStateTwo.position;
                    DecodeStateTwo.position = i6 - 1;
                    int i7 = bArr[i6];
                    // Each later char is the previous one plus the table byte shifted by s, cut to
                    // a byte and xored with the mask, so one wrong char changes every char after
                    // it.
                    DecodeStateTwo.current = (char) (DecodeStateTwo.previous + (((byte) (i7 + s)) ^ DecodeStateTwo.mask));
                    sb.append(DecodeStateTwo.current);
                    DecodeStateTwo.previous = DecodeStateTwo.current;
                }
            }
            return sb.toString();
        }
    }
}
