/*
 * Immutable pairing of a JSONObject with a string. toJson wraps both into a new object under two
 * keys built by decodeString. decodeString shifts each character by an offset, rotates the array
 * and can reverse it, with all of this done under a shared lock. The key arguments are computed
 * from platform calls, so both keys keep a fixed length on any device.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {
    // Counters advanced as control-flow noise.
    public static int flowCounter;
    public static int flowState = 1;
    /**
     * Final with no setters, so a payload always carries the object and string it was built with.
     */
    public final JSONObject json;
    public final String value;

    public JsonPayload(JSONObject json, String value) {
        this.json = json;
        this.value = value;
    }

    public final JSONObject getJson() {
        flowCounter = flowState + 17;
        flowCounter = flowCounter % 128;
        return this.json;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The arguments trace to length 8, because complexToFraction of zero data is 0. The
        // rotation is 7, because lastIndexOf on an empty range returns -1. The offset is 226,
        // because the max key code shifted right by 16 is 0. The result is also reversed. This key
        // maps to the wrapped JSONObject.
        object.put(decodeString(8 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0', 0, 0) + 8, "",
                (KeyEvent.getMaxKeyCode() >> 16) + 226, true).intern(), this.json);
        int length = 4 - Color.argb(0, 0, 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Color.argb(0,0,0,0) is 0, so the key has length 4. A zero min volume makes the rotation
        // equal the length, so the order is unchanged. A positive scroll friction gives offset
        // 231. JSONObject.put removes a key whose value is null, so a null value is left out.
        object.put(decodeString(length, 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "",
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 230, false).intern(), this.value);
        int step = flowState + 47;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return object;
    }

    public final String getValue() {
        int step = flowCounter + 53;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.value;
    }

    // Offsets each character, rotates the result by the shift and optionally reverses it.
    public static String decodeString(int length, int shift, String text, int offset, boolean reverse) {
        // Precondition: text must hold at least length characters, and shift must not exceed
        // length, or the copies below throw.
        char[] source = text.toCharArray();
        // The index and current character live in CharBufferState statics, so the lock keeps
        // concurrent calls from overwriting each other's position.
        synchronized (CharBufferState.lock) {
            char[] result = new char[length];
            CharBufferState.index = 0;

            while (true) {
                if (CharBufferState.index < length) {
                    CharBufferState.current = source[CharBufferState.index];
                    // Each output character is the source character plus offset minus 122. For
                    // example, an offset of 226 adds 104, and the result wraps within 16 bits.
                    result[CharBufferState.index] = (char) (CharBufferState.current + offset);
                    result[CharBufferState.index] -= 122;
                    ++CharBufferState.index;
                    continue;
                }

                if (shift > 0) {
                    CharBufferState.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    // Rotates left by shift: the first shift characters move to the end and the
                    // rest move to the front, so "abcd" with shift 1 becomes "bcda". A shift equal
                    // to the length leaves the order unchanged.
                    System.arraycopy(copy, 0, result, length - CharBufferState.shift, CharBufferState.shift);
                    System.arraycopy(copy, CharBufferState.shift, result, 0, length - CharBufferState.shift);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    CharBufferState.index = 0;

                    while (CharBufferState.index < length) {
                        // Writes characters in reverse order into a fresh array, so "bcda" becomes
                        // "adcb".
                        reversed[CharBufferState.index] = result[length - CharBufferState.index - 1];
                        ++CharBufferState.index;
                    }

                    result = reversed;
                }

                return new String(result);
            }
        }
    }
}
