/*
 * Builds the JSON report body for one ConfigEntry. The caller's base object, or an empty one, gets
 * the entry's label and URL. When includeNetwork is set it also gets start time, entry flags,
 * token, time zone, SDK version, device model and maker, consent, helper-supplied fields and the
 * entry's extra parameters nested under one key. Key names come from two static string decoders
 * that use static CipherState and XorDecoderState fields and hold their locks while running. The
 * static sequence and counter fields are stepped modulo 128 and decide which start-time threshold
 * applies.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPayloadBuilder {
    public final Context context;
    public final ConfigEntry dataSource;
    /**
     * Report start time; it is written only when it passes the threshold chosen in buildPayload.
     */
    public final long startTime;
    /**
     * Static step values shared by every instance and thread; each update is taken modulo 128, so
     * they stay within 0 to 127.
     */
    public static int sequence = 1;
    public static int counter;
    /**
     * Empty array that each decryptString call clones as its starting key schedule.
     */
    public static final int[] emptyKey = {};

    public ReportPayloadBuilder(Context appContext, ConfigEntry entry, long reportStartTime) {
        context = appContext;
        dataSource = entry;
        startTime = reportStartTime;
        // The PayloadHelper is created and discarded; this builder keeps no reference to it.
        new PayloadHelper(appContext);
    }

    // Decodes an obfuscated string constant.
    public static String decryptString(int length, int[] blocks) {
        // The lock is needed because index, left and right are static CipherState fields that
        // ViewOverlayManager's decoder also uses.
        synchronized(CipherState.lock) {
            char[] chunk = new char[4];
            // Each input int yields two 16-bit chars, so two ints {a, b} fill four chars.
            char[] buffer = new char[blocks.length << 1];
            int[] schedule = (int[]) emptyKey.clone();
            CipherState.index = 0;

            // Precondition: blocks has an even length, since each pass reads positions index and
            // index + 1.
            while(CipherState.index < blocks.length) {
                int word = blocks[CipherState.index];
                chunk[0] = (char)(word >> 16);
                chunk[1] = (char)word;
                word = blocks[CipherState.index + 1];
                chunk[2] = (char)(word >> 16);
                chunk[3] = (char)word;
                // Packs the four chars back into two 32-bit halves for the round function.
                CipherState.left = (chunk[0] << 16) + chunk[1];
                CipherState.right = (chunk[2] << 16) + chunk[3];
                CipherState.expandKeys(schedule);

                // Each of the sixteen rounds xors left with a schedule entry, feeds it through
                // feistel, xors the result into right, then swaps the halves.
                for(int round = 0; round < 16; ++round) {
                    int tmp = CipherState.feistel(CipherState.left ^= schedule[round]) ^ CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = tmp;
                }

                // Reverses the final swap and xors the halves with schedule entries 16 and 17.
                int swapped = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swapped ^ schedule[16];
                CipherState.left = schedule[17] ^ CipherState.left;
                chunk[0] = (char)(CipherState.left >>> 16);
                chunk[1] = (char)CipherState.left;
                chunk[2] = (char)(CipherState.right >>> 16);
                chunk[3] = (char)CipherState.right;
                CipherState.expandKeys(schedule);

                // Input position i maps to output offset 2i, so the block at ints 2 and 3 lands in
                // chars 4 to 7.
                int offset = CipherState.index << 1;
                buffer[offset] = chunk[0];
                buffer[offset + 1] = chunk[1];
                buffer[offset + 2] = chunk[2];
                buffer[offset + 3] = chunk[3];
                CipherState.index = CipherState.index + 2;
            }

            // Only the first length chars are kept; length may be at most twice the int count, so
            // two ints allow at most four chars.
            return new String(buffer, 0, length);
        }
    }

    // Decodes an obfuscated string literal.
    public static String decryptLiteral(String encoded, int keyOffset) {
        char[] characters = encoded.toCharArray();
        synchronized(XorDecoderState.lock) {
            // First pass xors the chars with the fixed 64-bit key, starting from keyOffset.
            char[] decoded = XorDecoderState.xorDecode(6139161461262252527L, characters, keyOffset);
            XorDecoderState.index = 4;
            // From position 4 on, each char is also xored with the char at position mod 4 and with
            // (position - 4) times the key, truncated to a char.
            while(XorDecoderState.index < decoded.length) {
                XorDecoderState.lastIndex = XorDecoderState.index - 4;
                decoded[XorDecoderState.index] = (char) ((long) ((int) decoded[XorDecoderState.index]) ^ (long) ((int) decoded[XorDecoderState.index % 4]) ^ (long) XorDecoderState.lastIndex * 6139161461262252527L);
                XorDecoderState.index = XorDecoderState.index + 1;
            }
            // The first four chars only serve as a mask and are dropped, so a 10-char decoded
            // array returns 6 chars; fewer than four would make the range invalid.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    public final ConfigEntry getDataSource() {
        int next = counter + 71;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return dataSource;
    }

    public JSONObject buildPayload(JSONObject baseJson, boolean userConsent, boolean includeNetwork, boolean overrideTiming) throws JSONException {
        // A null base starts from an empty object; the label is always written and the URL only
        // when it is non-empty.
        JSONObject payload = JsonHelper.copyJson(baseJson == null ? new JSONObject() : baseJson);

        payload.put(decryptLiteral("", 1 + (ViewConfiguration.getTapTimeout() >> 16)).intern(), dataSource.getLabel());
        String url = dataSource.getUrl();
        if (!TextUtils.isEmpty(url)) {
            payload.put(decryptLiteral("", 1 + TextUtils.indexOf("", "", 0)).intern(), url);
        }

        // Without includeNetwork the result holds only the base fields plus label and URL.
        if (includeNetwork) {
            int nextSequence = sequence + 77;
            counter = nextSequence % 128;
            // The parity of sequence + 77 sets the threshold: odd requires startTime > 1, even
            // requires startTime > 0. With sequence 1 the sum 78 is even, so any positive start
            // time is written.
            if (nextSequence % 2 != 0 ? startTime > 1L : startTime > 0L) {
                sequence = (counter + 13) % 128;
                payload.put(decryptString((byte) KeyEvent.getModifierMetaStateMask() + 5, new int[] {792267074, -120621771}).intern(), startTime);
            }

            payload.put(decryptString(6 + ImageFormat.getBitsPerPixel(0), new int[]{}).intern(), dataSource.isPaused());
            payload.put(decryptLiteral("", 1 - TextUtils.indexOf("", "", 0, 0)).intern(), dataSource.getDeviceIdType());
            payload.put(decryptString(3 - TextUtils.getTrimmedLength(""), new int[]{268825065, -1232583278}).intern(), dataSource.getToken());
            payload.put(decryptLiteral("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern(), dataSource.isEnabled());

            long elapsedTime = SystemClock.currentThreadTimeMillis();
            // The raw offset in milliseconds divided by 3,600,000 gives hours as a double, so
            // 19,800,000 ms is written as 5.5; getRawOffset leaves out daylight saving.
            payload.put(decryptLiteral("", elapsedTime < -1L ? -1 : (elapsedTime == -1L ? 0 : 1)).intern(), Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06);

            elapsedTime = SystemClock.currentThreadTimeMillis();
            payload.put(decryptString(4 + (elapsedTime < -1L ? -1 : (elapsedTime == -1L ? 0 : 1)), new int[]{}).intern(), IronSourceAdQuality.getSDKVersion());
            payload.put(decryptLiteral("", -(byte) KeyEvent.getModifierMetaStateMask()).intern(), UserAgentProvider.getUserAgent());

            payload.put(decryptLiteral("", 1 - TextUtils.indexOf("", "")).intern(), Build.MODEL);

            long idleTimeout = ViewConfiguration.getZoomControlsTimeout();
            payload.put(decryptLiteral("", idleTimeout < 0L ? -1 : (idleTimeout == 0L ? 0 : 1)).intern(), Build.MANUFACTURER);
            payload.put(decryptLiteral("", -(byte) KeyEvent.getModifierMetaStateMask()).intern(), decryptLiteral("", 1 - TextUtils.getTrimmedLength("")).intern());
            payload.put(decryptString(3 + TextUtils.indexOf("", "", 0, 0), new int[]{1149779545, 1227981707}).intern(), AppLifecycle.getState());

            // Helpers add further fields to the same payload object in this order; a later put
            // under an existing key replaces the earlier value.
            Context environment = context;
            UserAgentProvider.addTo(environment, payload);
            AppLifecycle.addStateInfo(environment, payload);
            AppLifecycle.addFlags(environment, payload, overrideTiming);
            AppLifecycle.addTiming(payload);
            AppLifecycle.addBattery(payload);
            // Consent is written after the state, flag, timing and battery helpers, so it replaces
            // anything they stored under the same key.
            payload.put(decryptLiteral("", -(byte) KeyEvent.getModifierMetaStateMask()).intern(), userConsent);
            AppLifecycle.addNetwork(environment, payload);
            AppLifecycle.addExtras(payload);

            try {
                // The entry's params string is parsed as JSON and one key is removed before the
                // rest is attached.
                JSONObject extras = new JSONObject(dataSource.getParams());
                extras.remove(decryptLiteral("", 1 - ExpandableListView.getPackedPositionGroup(0L)).intern());
                // When nothing is left, the method returns here without the nested extras object
                // and without the final counter step.
                if (extras.length() <= 0) {
                    return payload;
                }
                idleTimeout = ViewConfiguration.getZoomControlsTimeout();
                payload.putOpt(decryptString(5 - (idleTimeout < 0L ? -1 : (idleTimeout == 0L ? 0 : 1)), new int[]{-767472040, -789646213}).intern(), extras);
            } catch (Exception e) {
                String tag = decryptString(24 - TextUtils.lastIndexOf("", '0'), new int[]{}).intern();
                float threshold = TypedValue.complexToFloat(0);
                AdQualityLog.logThrowable(tag, decryptLiteral("", 1 - (threshold > 0.0F ? 1 : (threshold == 0.0F ? 0 : -1))).intern(), e);
                return payload;
            }

            counter = (sequence + 107) % 128;
            return payload;
        }
        return payload;
    }
}
