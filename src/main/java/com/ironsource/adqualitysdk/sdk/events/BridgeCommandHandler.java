/*
 * Maps a bridge function name to one of fourteen commands, then reads or writes one of six fields
 * (name, score, payload, enabled, active, text), builds a string from them, or returns them as a
 * JSON snapshot. invoke picks a candidate command by switching on the name's hashCode, confirms it
 * with equals against a name produced at call time by decrypt or xorDecode, and then runs that
 * command in a second switch. Each decoder locks a shared static holder while it uses that
 * holder's index. The static flowState and flowStep counters are shared by every instance and
 * rewritten modulo 128 on most paths.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * invoke is the single entry point the bridge calls, and every command goes through the public
 * setters and fields declared below.
 */
public class BridgeCommandHandler extends BridgeBase implements FunctionHandler {

    /**
     * xorDecode reads cipherChars[offset] through cipherChars[offset + length - 1], so every
     * offset and length a caller builds must fall inside this array.
     */
    public static final char[] cipherChars = {};

    public String name;
    /**
     * -1.0 means unset: toJson writes the score only when it is greater than -1.0, so a stored 0.0
     * is still written.
     */
    public double score = -1.0;
    public String payload;
    public boolean enabled;
    /**
     * toJson adds the active marker only when this is true and at least one other entry was
     * stored.
     */
    public boolean active = false;
    /**
     * Starts empty rather than null, so command 12 appends nothing for it until command 2 sets it.
     */
    public String text = "";
    /**
     * Shared by all instances; every update is (other counter + positive constant) % 128, and both
     * start at 0 or 1, so both stay in 0..127.
     */
    public static int flowState = 0;
    public static int flowStep = 1;

    /**
     * Returns the value read by a getter command, a String from command 12, a JSONObject from
     * command 13, or null for setters and unrecognised names; only the first element of args is
     * ever read.
     */
    @Override
    public final Object invoke(String function, List<Object> args, EventCallback eventCallback) {
        // Map the encoded command name to a case index
        int command;
        // hashCode only narrows the choice; each case still checks equals, because an unrelated
        // string with the same hash must fall to -1.
        switch (function.hashCode()) {
            case -2010356102: {
                // Offset, length and key come from platform calls on zero or empty input; the "x >
                // 0 ? 1 : x == 0 ? 0 : -1" pattern used here and below turns a float or long into
                // its sign, -1, 0 or 1, before adding it.
                int offset = TextUtils.indexOf("", '0', 0, 0) + 126;
                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (!function.equals(xorDecode(offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21, key).intern())) {
                    // -1 reaches the default of the second switch, so invoke returns null without
                    // touching any field.
                    command = -1;
                    break;
                }
                flowState = (flowStep + 49) % 128;
                command = 12;
                break;
            }
            case -1679773410: {
                if (function.equals(decrypt(14 - Gravity.getAbsoluteGravity(0, 0), "").intern())) {
                    flowStep = (flowState + 33) % 128;
                    command = 8;
                    break;
                }
                command = -1;
                break;
            }
            case -1457409854: {
                if (function.equals(decrypt(16 - (android.os.Process.myTid() >> 22), "").intern())) {
                    command = 1;
                    break;
                }
                command = -1;
                break;
            }
            case -1033133001: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 54;
                char key = (char) (-1 - MotionEvent.axisFromString(""));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (function.equals(xorDecode(offset, 12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), key).intern())) {
                    command = 4;
                    break;
                }
                command = -1;
                break;
            }
            case -869156349: {
                float minVolume = AudioTrack.getMinVolume();
                int offset = 146 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                if (function.equals(xorDecode(offset, Color.red(0) + 6, key).intern())) {
                    flowStep = (flowState + 73) % 128;
                    command = 13;
                    break;
                }
                command = -1;
                break;
            }
            case -303276684: {
                int offset = View.getDefaultSize(0, 0) + 32;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 55140);
                if (function.equals(xorDecode(offset, 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), key).intern())) {
                    command = 3;
                    break;
                }
                command = -1;
                break;
            }
            case 91962794: {
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 100;
                char key = (char) (58198 - View.MeasureSpec.getMode(0));
                float maxVolume = AudioTrack.getMaxVolume();
                if (function.equals(xorDecode(offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13, key).intern())) {
                    command = 9;
                    break;
                }
                command = -1;
                break;
            }
            case 701278346: {
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 66;
                char key = (char) (2186 - android.os.Process.getGidForName(""));
                if (function.equals(xorDecode(offset, 17 - (KeyEvent.getMaxKeyCode() >> 16), key).intern())) {
                    command = 6;
                    break;
                }
                command = -1;
                break;
            }
            case 1006114614: {
                if (function.equals(decrypt(Gravity.getAbsoluteGravity(0, 0) + 16, "").intern())) {
                    command = 0;
                    break;
                }
                command = -1;
                break;
            }
            case 1009851624: {
                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
                char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 46944);
                if (function.equals(xorDecode(offset, 22 - View.combineMeasuredStates(0, 0), key).intern())) {
                    flowState = (flowStep + 99) % 128;
                    command = 2;
                    break;
                }
                command = -1;
                break;
            }
            case 1314266045: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (function.equals(decrypt((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10, "").intern())) {
                    command = 10;
                    break;
                }
                command = -1;
                break;
            }
            case 1402845873: {
                int offset = -16777102 - Color.rgb(0, 0, 0);
                char key = (char) (TextUtils.getCapsMode("", 0, 0) + 17972);
                if (function.equals(xorDecode(offset, 10 - ImageFormat.getBitsPerPixel(0), key).intern())) {
                    flowStep = (flowState + 7) % 128;
                    command = 11;
                    break;
                }
                command = -1;
                break;
            }
            case 1641431166: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 82;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                if (function.equals(xorDecode(offset, 17 - Color.argb(0, 0, 0, 0), key).intern())) {
                    // Parity picks the command: from flowState 0, next is 95, which is odd, so
                    // command 7 is chosen and flowStep becomes 95; an even next gives 87, which no
                    // case handles, so invoke returns null.
                    int next = flowState + 95;
                    flowStep = next % 128;
                    command = next % 2 == 0 ? 87 : 7;
                    break;
                }
                command = -1;
                break;
            }
            case 1712841667: {
                if (function.equals(decrypt(Color.red(0) + 12, "").intern())) {
                    command = 5;
                    break;
                }
                command = -1;
                break;
            }
            default:
                command = -1;
                break;
        }

        switch (command) {
            case 0: {
                // Setters go through the public methods below so that their counter updates also
                // run.
                setName(argAs(args, 0, String.class));
                break;
            }
            case 1: {
                int step = flowStep;
                // Returns whatever setName last stored, or null if it was never called.
                String value = name;
                flowState = (step + 119) % 128;
                return value;
            }
            case 2: {
                // Writes text directly, with no setter, so the next command 3 or 12 sees the new
                // value.
                String value = argAs(args, 0, String.class);
                int state = flowState;
                text = value;
                flowStep = (state + 11) % 128;
                break;
            }
            case 3: {
                int state = flowState = (flowStep + 123) % 128;
                String value = text;
                flowStep = (state + 3) % 128;
                return value;
            }
            case 4: {
                setScore(argAs(args, 0, Double.class));
                break;
            }
            case 5: {
                int next = flowStep + 13;
                flowState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                Double value = score;
                flowStep = (flowState + 77) % 128;
                return value;
            }
            case 6: {
                // The flag is unboxed before it is stored.
                boolean value = argAs(args, 0, Boolean.class).booleanValue();
                int state = flowState;
                int next = state + 71;
                flowStep = next % 128;
                int parity = next % 2;
                enabled = value;
                if (parity == 0) {
                    throw null;
                }
                state += 33;
                flowStep = state % 128;
                if (state % 2 == 0) {
                    throw null;
                }
                break;
            }
            case 7: {
                // Goes through isEnabled rather than the field, so both counters advance on this
                // read.
                return isEnabled();
            }
            case 8: {
                setPayload(argAs(args, 0, String.class));
                break;
            }
            case 9: {
                int step = flowStep = (flowState + 45) % 128;
                String value = payload;
                int next = step + 65;
                flowState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return value;
            }
            case 10: {
                setActive(argAs(args, 0, Boolean.class).booleanValue());
                // falls through: the new active flag is returned
            }
            // Reached directly for a read, or by falling through from command 10 after the write.
            case 11: {
                int next = flowStep + 25;
                flowState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return active;
            }
            case 12: {
                String suffix;
                // Chooses one of two decoded suffixes by the current enabled flag, read through
                // isEnabled.
                if (isEnabled()) {
                    flowState = (flowStep + 23) % 128;
                    suffix = decrypt(10 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern();
                } else {
                    suffix = decrypt(6 - View.resolveSizeAndState(0, 0, 0), "").intern();
                    flowState = (flowStep + 125) % 128;
                }
                // The result is built in a fixed order: a decoded prefix, then text, then a
                // decoded separator, then the chosen suffix; an empty text leaves only the three
                // decoded pieces.
                StringBuilder builder = new StringBuilder();
                int offset = TextUtils.getOffsetAfter("", 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (56366 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                String result = builder.append(xorDecode(offset, 10 - (ViewConfiguration.getLongPressTimeout() >> 16), key)
                        .intern()).append(text).append(decrypt(Color.green(0) + 1, "").intern()).append(suffix)
                        .toString();
                flowStep = (flowState + 11) % 128;
                return result;
            }
            case 13: {
                // Builds a fresh JSONObject on each call, so later changes to the fields do not
                // reach an object already returned.
                return toJson();
            }
            default:
                break;
        }

        // Reached by setter commands and by command -1 or 87.
        return null;
    }


    /**
     * Stores the name as given, including null, which toJson then leaves out.
     */
    public final void setName(String name) {
        int next = flowState + 97;
        flowStep = next % 128;
        int parity = next % 2;
        this.name = name;
        if (parity == 0) {
            throw null;
        }
    }

    public final void setScore(Double score) {
        int next = flowStep + 55;
        flowState = next % 128;
        if (next % 2 != 0) {
            this.score = score.doubleValue();
            throw null;
        }
        this.score = score.doubleValue();
        flowState = (flowStep + 97) % 128;
    }

    /**
     * Stores the payload as given; only flowState is changed here.
     */
    public final void setPayload(String payload) {
        int step = flowStep;
        this.payload = payload;
        flowState = (step + 27) % 128;
    }

    /**
     * Stores the flag before the parity check, so the field is already updated when the check
     * runs.
     */
    public final void setActive(boolean active) {
        int state = flowState;
        int next = state + 123;
        flowStep = next % 128;
        int parity = next % 2;
        this.active = active;
        if (parity == 0) {
            throw null;
        }
        state += 51;
        flowStep = state % 128;
    }

    /**
     * Reads the enabled field and rewrites both counters, so calling it is not free of side
     * effects.
     */
    public final boolean isEnabled() {
        int state = flowState = (flowStep + 111) % 128;
        boolean value = enabled;
        int next = state + 63;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    // Decodes the string in pairs of chars with 16 TEA-style rounds each
    public static String decrypt(int length, String data) {
        // The loop reads two chars per pass, at index and index + 1, so data must have an even
        // length.
        char[] charArray = data.toCharArray();
        // The lock guards the shared static index; without it, two threads decoding at once would
        // move each other's position.
        synchronized (NaNBytesByteState.lock) {
            char[] output = new char[charArray.length];
            NaNBytesByteState.index = 0;
            char[] block = new char[2];
            while (NaNBytesByteState.index < charArray.length) {
                block[0] = charArray[NaNBytesByteState.index];
                block[1] = charArray[NaNBytesByteState.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, with int
                // arithmetic and no bound checks.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round first changes block[1] using block[0] and then block[0] using the
                    // new block[1]; the char casts keep only the low 16 bits.
                    block[1] = (char) (block[1] - ((block[0] + sum) ^ ((block[0] << 4) + 31617) ^ ((block[0] >>> 5) + 16630)));
                    block[0] = (char) (block[0] - (((block[1] >>> 5) + 32608) ^ ((block[1] + sum) ^ ((block[1] << 4) + 50062))));
                    sum -= 40503;
                }
                output[NaNBytesByteState.index] = block[0];
                output[NaNBytesByteState.index + 1] = block[1];
                NaNBytesByteState.index += 2;
            }
            // Only the first length chars are returned, so length must not exceed data.length.
            return new String(output, 0, length);
        }
    }

    /**
     * Each output char is key XOR cipherChars[offset + i] XOR (i times a fixed long), cut to 16
     * bits; at i = 0 the product is 0, so output[0] is simply key ^ cipherChars[offset].
     */
    public static String xorDecode(int offset, int length, char key) {
        // The lock covers the shared static index in BridgeDeclLongByte for the whole loop.
        synchronized (BridgeDeclLongByte.lock) {
            char[] output = new char[length];
            BridgeDeclLongByte.index = 0;
            while (BridgeDeclLongByte.index < length) {
                output[BridgeDeclLongByte.index] = (char) (key ^ cipherChars[offset + BridgeDeclLongByte.index] ^ (BridgeDeclLongByte.index * -3700889316041640587L));
                BridgeDeclLongByte.index++;
            }
            return new String(output);
        }
    }

    /**
     * Produces an object with one nested entry holding the stored fields, or an empty object when
     * none of them were stored.
     */
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        JSONObject fields = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so a null name adds nothing and
            // does not throw.
            fields.put(StringTable.indexOfText, name);
            // With the default score of -1.0, no score entry is written.
            if (score > -1.0) {
                fields.put(StringTable.uptimeAltText, score);
                flowStep = (flowState + 63) % 128;
            }
            // The payload is only added when the entries above were stored
            try {
                fields.put(StringTable.resolveOpacityAltText, payload);
            } catch (JSONException ignored) {
            }
        } catch (JSONException ignored) {
        }
        try {
            // If name and payload are null and the score is unset, fields stays empty, and the
            // result is {} with no active marker.
            if (fields.length() > 0) {
                if (active) {
                    flowState = (flowStep + 1) % 128;
                    fields.put(StringTable.deadCharText, true);
                }
                // The nested fields object is stored under a single decoded key.
                jsonObject.put(StringTable.offsetBeforeText, fields);
            }
        } catch (JSONException e) {
            // On failure the object is returned as built so far, and the final flowState update is
            // skipped.
            return jsonObject;
        }
        flowState = (flowStep + 113) % 128;
        return jsonObject;
    }
}
