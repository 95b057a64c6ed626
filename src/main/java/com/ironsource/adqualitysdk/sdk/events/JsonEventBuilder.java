/*
 * Builds the JSON object for a named event. It adds up to two boolean true entries, one when
 * markFlag is set and one when the config entry is ready, then the event name, all under decoded
 * keys. After that it merges the event manager's common parameters and then its extra parameters
 * into the same object. decodeString turns stored character pairs back into key strings.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEventBuilder {
    public static int nextIndex = 1;
    public static int lastIndex;

    // Decodes a string stored as pairs of characters, each pair run through 16 rounds.
    public static String decodeString(int length, String encoded) {
        // The encoded text must have even length, because each step reads two chars; length must
        // not exceed it, since the result is cut to that many chars.
        char[] source = encoded.toCharArray();
        synchronized (CharDecodeState.lock) {
            char[] result = new char[source.length];
            CharDecodeState.index = 0;

            // Each pair is decoded on its own: sum starts at 58224 and drops by 40503 after each
            // of 16 rounds, with char arithmetic wrapping modulo 65536.
            for (char[] pair = new char[2]; CharDecodeState.index < source.length; CharDecodeState.index += 2) {
                pair[0] = source[CharDecodeState.index];
                pair[1] = source[CharDecodeState.index + 1];
                int sum = 58224;

                for (int round = 0; round < 16; ++round) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 60262 ^ (pair[0] >>> 5) + 33297;
                    pair[0] -= (pair[1] >>> 5) + 15833 ^ (pair[1] + sum ^ (pair[1] << 4) + 42045);
                    sum -= 40503;
                }

                result[CharDecodeState.index] = pair[0];
                result[CharDecodeState.index + 1] = pair[1];
            }

            return new String(result, 0, length);
        }
    }

    public static JSONObject buildEventJson(String eventName, EventManager eventManager, boolean markFlag, ConfigEntry configEntry) {
        JSONObject event = new JSONObject();
        // A failed put is logged once and the remaining puts are skipped.
        try {
            // Adds a true entry only when the caller asks for it; with markFlag false that key is
            // absent.
            if (markFlag) {
                lastIndex = (nextIndex + 97) % 128;
                event.put(decodeString(1 - TextUtils.lastIndexOf("", '0'), "").intern(), true);
            }

            // A second true entry appears only when the config entry reports ready.
            if (configEntry.isReady()) {
                nextIndex = (lastIndex + 11) % 128;
                long threadTime = SystemClock.currentThreadTimeMillis();
                event.put(decodeString((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4, "").intern(), true);
                lastIndex = (nextIndex + 99) % 128;
            }

            // The event name is stored even when neither flag entry was added.
            event.put(decodeString(KeyEvent.getDeadChar(0, 0) + 4, "").intern(), eventName);
        } catch (JSONException e) {
            AdQualityLog.logThrowable(decodeString(26 - ExpandableListView.getPackedPositionGroup(0L), "").intern(),
                    decodeString(51 - TextUtils.indexOf("", "", 0, 0), "").intern(), e);
        }

        // Merging happens outside the try, so common and extra parameters are added even after a
        // logged JSONException; common parameters go in before extra ones.
        JSONObject params = eventManager.getCommonParams();
        JsonUtils.mergeJsonCopy(event, params);
        params = eventManager.getExtraParams();
        JsonUtils.mergeJsonCopy(event, params);
        return event;
    }
}
