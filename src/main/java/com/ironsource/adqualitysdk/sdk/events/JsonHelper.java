/*
 * Static JSON helpers for event payloads. They merge keys shallowly, make deep copies by
 * serializing and reparsing, convert arrays and objects to lists and maps through extractor
 * callbacks, and cut long string values down recursively. They also build a four-field event
 * object. Field names and log text come from decode, which masks slices of charTable by position
 * and a key. truncateFields, truncateField, truncateArrayItem and truncateValue call each other to
 * walk nested objects and arrays. Most methods also rewrite the shared static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    // State for the opaque branch checks spread over this class
    public static int counterA = 1;
    /**
     * Starts at zero; every update below has the form (other counter + positive constant) % 128,
     * so both counters always stay in 0..127.
     */
    public static int counterB;

    /**
     * Source characters for decode; callers pick a slice by cursor and length.
     */
    public static final char[] charTable = {};

    /**
     * Copies every key of obj2 into obj1 and overwrites equal keys already there. The copy is
     * shallow, so nested objects end up shared by both. A null on either side returns at once with
     * nothing changed.
     */
    public static void mergeJson(JSONObject obj1, JSONObject obj2, boolean removeOpacity) {
        Iterator<String> keys;
        if (obj1 != null && obj2 != null) {
            keys = obj2.keys();
            counterA = (counterB + 91) % 128;
        } else {
            return;
        }
        while (keys.hasNext()) {
            counterB = (counterA + 117) % 128;
            String jsonKey = keys.next();
            try {
                // A key whose put fails with JSONException is skipped, and the remaining keys are
                // still merged.
                obj1.put(jsonKey, obj2.opt(jsonKey));
            } catch (JSONException ex) {
                // do nothing
            }
        }
        if (removeOpacity) {
            // Runs after the merge, so the key is removed even when obj2 supplied it.
            obj1.remove(TypeTokenHolderII.resolveOpacityText);
        }
    }

    /**
     * Deep copy that keeps the opacity key; same null handling as copyJsonRemoving.
     */
    public static JSONObject copyJson(JSONObject json) {
        counterA = (counterB + 71) % 128;
        int i = counterA % 2;
        return copyJsonRemoving(json, false);
    }

    /**
     * Deep copy made by turning json into text and parsing it back, so nested objects and arrays
     * are new instances. A null input or a parse failure gives a new empty object, never null.
     */
    public static JSONObject copyJsonRemoving(JSONObject json, boolean removeOpacity) {
        if (json != null) {
            try {
                JSONObject jSONObject = new JSONObject(json.toString());
                if (removeOpacity) {
                    counterB = (counterA + 59) % 128;
                    // Removal touches only the copy; the input object keeps the key.
                    jSONObject.remove(TypeTokenHolderII.resolveOpacityText);
                }
                counterB = (counterA + 91) % 128;
                return jSONObject;
            } catch (JSONException ex) {
                return new JSONObject();
            }
        }
        return new JSONObject();
    }

    /**
     * Shallow merge that keeps the opacity key in obj1, with the same null handling as mergeJson.
     */
    public static void mergeJsonCopy(JSONObject obj1, JSONObject obj2) {
        counterB = (counterA + 67) % 128;
        mergeJson(obj1, obj2, false);
        counterB = (counterA + 65) % 128;
    }

    public static List<String> toStringList(JSONArray array) {
        counterA = (counterB + 91) % 128;
        if (counterA % 2 == 0) {
            throw null;
        }
        // A null array gives null, not an empty list.
        if (array == null) {
            counterA = (counterB + 15) % 128;
            if (counterA % 2 == 0) {
                throw null;
            }
            return null;
        }
        return toObjectList(array);
    }

    /**
     * Reads key as an array. A missing key or a value that is not an array returns defaultValue
     * unchanged; otherwise the array goes through toStringList.
     */
    public static List<String> getStringList(JSONObject jSONObject, String key, List<String> defaultValue) {
        counterB = (counterA + 51) % 128;
        if (counterB % 2 != 0) {
            jSONObject.optJSONArray(key);
            throw null;
        }
        JSONArray optJSONArray = jSONObject.optJSONArray(key);
        if (optJSONArray == null) {
            counterA = (counterB + 113) % 128;
            return defaultValue;
        }
        List<String> stringList = toStringList(optJSONArray);
        counterA = (counterB + 93) % 128;
        if (counterA % 2 == 0) {
            throw null;
        }
        return stringList;
    }

    /**
     * Converts through toList, with a JsonArrayReader as the per-index extractor.
     */
    public static <T> List<T> toObjectList(JSONArray jSONArray) {
        List<T> list = toList(jSONArray, new JsonArrayReader());
        counterA = (counterB + 61) % 128;
        if (counterA % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Calls the extractor once per index in order and keeps only non-null results, so the list can
     * be shorter than the array. For example, three elements where index 1 yields null give a
     * two-element list in array order.
     */
    public static <T> List<T> toList(JSONArray array, ItemExtractor<T> extractor) {
        if (array == null) {
            counterB = (counterA + 107) % 128;
            return null;
        }
        List<T> list = new ArrayList<>();
        counterB = (counterA + 85) % 128;
        for (int i = 0; i < array.length(); i++) {
            T t = extractor.extractItem(array, i);
            if (t != null) {
                counterA = (counterB + 33) % 128;
                list.add(t);
            }
        }
        counterB = (counterA + 9) % 128;
        return list;
    }

    /**
     * One HashMap entry per key of json, valued by resolver.extractValue(json, key). Null values
     * are stored as entries, and the map does not keep the JSON key order. A null json returns
     * null.
     */
    public static <T> Map<String, T> toMap(JSONObject json, Resolver<T> resolver) {
        Iterator<String> keys;
        counterB = (counterA + 81) % 128;
        if (counterB % 2 != 0) {
            throw null;
        }
        if (json == null) {
            return null;
        }
        HashMap map = new HashMap();
        keys = json.keys();
        while (keys.hasNext()) {
            counterA = (counterB + 107) % 128;
            if (counterA % 2 == 0) {
                String next = keys.next();
                T extractValue = resolver.extractValue(json, next);
                map.put(next, extractValue);
                int i = 84 / 0;
            } else {
                String next2 = keys.next();
                T extractValue2 = resolver.extractValue(json, next2);
                map.put(next2, extractValue2);
            }
        }
        return map;
    }

    /**
     * Cuts each top-level value down through truncateField, skipping names found in exclude; a
     * null exclude skips nothing. Nested objects and arrays are handled by truncateValue with no
     * exclusions at all.
     */
    public static void truncateFields(JSONObject json, int maxLength, List<String> exclude) {
        counterB = (counterA + 117) % 128;
        try {
            if (counterB % 2 != 0) {
                json.names();
                throw null;
            }
            JSONArray names = json.names();
            // names() is null for an object with no keys, so there is nothing to truncate.
            if (names == null) {
                return;
            }
            counterA = (counterB + 99) % 128;
            for (int i = 0; i < names.length(); i++) {
                String optString = names.optString(i);
                boolean excluded = false;
                if (exclude != null) {
                    counterA = (counterB + 71) % 128;
                    excluded = exclude.contains(optString);
                }
                if (!excluded) {
                    truncateField(json, optString, maxLength);
                }
                counterA = (counterB + 107) % 128;
            }
        } catch (JSONException ex) {
            float maxVolume = AudioTrack.getMaxVolume();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The exception is logged, not rethrown. Fields after the one that failed are left as
            // they were.
            Logger.log(decode(KeyEvent.normalizeMetaState(0), 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) Color.argb(0, 0, 0, 0)).intern(), decode(9 - (ViewConfiguration.getJumpTapTimeout() >> 16), Process.getGidForName("") + 22, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)).intern(), ex);
        }
    }

    /**
     * Maps each key to optString(key, null), so numbers and booleans come back as their text form.
     * A null json gives null.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = toMap(json, new StringValueExtractor());
        counterA = (counterB + 77) % 128;
        return map;
    }

    /**
     * Builds an object with four decoded keys. A negative viewToken takes the else branch and
     * stores -1 under all four keys, dropping the given ids and clickToken.
     */
    public static JSONObject buildEventJson(int campaignId, int deliveryId, long viewToken, long clickToken) {
        JSONObject obj = new JSONObject();
        try {
            // Zero counts as a real token: viewToken 0 stores all four arguments, while -1 or
            // below stores four -1 values.
            if (viewToken > -1L) {
                counterA = (counterB + 33) % 128;
                obj.put(decode(KeyEvent.getDeadChar(0, 0) + 44, (ViewConfiguration.getEdgeSlop() >> 16) + 1, (char) (Color.green(0) + 746)).intern(), campaignId);
                obj.put(decode(44 - ExpandableListView.getPackedPositionChild(0L), 1 - Color.blue(0), (char) (2882 - Color.argb(0, 0, 0, 0))).intern(), deliveryId);
                float maxVolume = AudioTrack.getMaxVolume();
                obj.put(decode(46 - View.combineMeasuredStates(0, 0), 1 - (ViewConfiguration.getTouchSlop() >> 8), (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8487)).intern(), viewToken);
                obj.put(decode(47 - View.MeasureSpec.makeMeasureSpec(0, 0), KeyEvent.getDeadChar(0, 0) + 1, (char) (Process.myPid() >> 22)).intern(), clickToken);
            } else {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                obj.put(decode(ExpandableListView.getPackedPositionChild(0L) + 45, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1, (char) (745 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))).intern(), -1);
                obj.put(decode(45 - Color.blue(0), 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2882)).intern(), -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                obj.put(decode(TextUtils.getOffsetBefore("", 0) + 46, -TextUtils.lastIndexOf("", '0', 0), (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8487)).intern(), -1);
                float maxVolume = AudioTrack.getMaxVolume();
                obj.put(decode((ViewConfiguration.getTapTimeout() >> 16) + 47, maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, (char) View.resolveSizeAndState(0, 0, 0)).intern(), -1);
            }
        } catch (JSONException ex) {
            // On JSONException the object is still returned with whatever keys were already put.
            Logger.log(decode(TextUtils.indexOf("", "", 0, 0), KeyEvent.keyCodeFromString("") + 9, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), decode(Color.blue(0) + 48, 28 - TextUtils.lastIndexOf("", '0'), (char) (AndroidCharacter.getMirror('0') - 48)).intern(), ex);
        }
        counterA = (counterB + 17) % 128;
        if (counterA % 2 == 0) {
            throw null;
        }
        return obj;
    }

    // Decodes length chars of charTable starting at cursor
    public static String decode(int cursor, int length, char key) {
        // The lock is needed because the loop index lives in the shared static DecodeLock.index.
        // Character i of the result is charTable[cursor + i], XORed with the low 16 bits of i
        // times the 64-bit constant, XORed with key. At i = 0 the product is zero, so the first
        // character is just charTable[cursor] XOR key.
        synchronized (DecodeLock.lock) {
            char[] result = new char[length];
            // Reset inside the lock, so each call starts from the first character of its own
            // slice.
            DecodeLock.index = 0;
            while (DecodeLock.index < result.length) {
                result[DecodeLock.index] = (char) (int) (charTable[cursor + DecodeLock.index] ^ DecodeLock.index * -8705011375672150167L ^ key);
                DecodeLock.index++;
            }
            return new String(result);
        }
    }

    /**
     * Writes back only when truncateValue returns text. Nested containers are cut down in place
     * and stay at the same index.
     */
    public static void truncateArrayItem(JSONArray json, int index, int maxLength) throws JSONException {
        String truncateValue = truncateValue(maxLength, json.opt(index));
        if (truncateValue != null) {
            counterA = (counterB + 99) % 128;
            int i2 = counterA % 2;
            json.put(index, truncateValue);
            if (i2 == 0) {
                int i = 72 / 0;
            }
            counterA = (counterB + 83) % 128;
        }
    }

    /**
     * Writes the cut text back under key. An empty result becomes null, and org.json put with a
     * null value removes the key, so empty strings vanish from the object. Numbers and booleans
     * stay as they are.
     */
    public static void truncateField(JSONObject json, String key, int maxLength) throws JSONException {
        String truncateValue = truncateValue(maxLength, json.opt(key));
        if (truncateValue != null) {
            counterA = (counterB + 97) % 128;
            if (truncateValue.equals("")) {
                counterA = (counterB + 17) % 128;
                truncateValue = null;
            }
            json.put(key, truncateValue);
        }
        counterA = (counterB + 81) % 128;
        if (counterA % 2 == 0) {
            int i = 32 / 0;
        }
    }

    /**
     * Returns text only for String input: the input itself if it fits, or else its first maxLength
     * characters followed by a decoded suffix. For objects and arrays it cuts their contents down
     * in place and returns null. It also returns null for numbers, booleans and null.
     */
    public static String truncateValue(int maxLength, Object dataObj) throws JSONException {
        counterB = (counterA + 15) % 128;
        if (counterB % 2 != 0) {
            throw null;
        }
        if (dataObj instanceof JSONObject) {
            counterA = (counterB + 69) % 128;
            truncateFields((JSONObject) dataObj, maxLength, null);
            counterB = (counterA + 97) % 128;
            if (counterB % 2 != 0) {
                throw null;
            }
            counterA = (counterB + 63) % 128;
        } else if (dataObj instanceof JSONArray) {
            counterA = (counterB + 53) % 128;
            int i = 0;
            while (i < ((JSONArray) dataObj).length()) {
                counterB = (counterA + 125) % 128;
                if (counterB % 2 != 0) {
                    truncateArrayItem((JSONArray) dataObj, i, maxLength);
                    i += 57;
                } else {
                    truncateArrayItem((JSONArray) dataObj, i, maxLength);
                    i++;
                }
                counterA = (counterB + 73) % 128;
            }
            counterA = (counterB + 95) % 128;
            counterB = (counterA + 67) % 128;
        } else if (dataObj instanceof String) {
            counterA = (counterB + 45) % 128;
            // A string of exactly maxLength characters is kept whole. For example, maxLength 5
            // with "abcdefgh" keeps "abcde" and then adds the suffix.
            if (((String) dataObj).length() > maxLength) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                return new StringBuilder().append(((String) dataObj).substring(0, maxLength)).append(decode(30 - (ViewConfiguration.getWindowTouchSlop() >> 8), 14 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern()).toString();
            }
            return (String) dataObj;
        }
        return null;
    }

    /**
     * Per-index callback for toList; a null result leaves that index out of the list.
     */
    public interface ItemExtractor<T> {

        T extractItem(JSONArray jSONArray, int position);
    }

    /**
     * Per-key callback for toMap; its result, including null, becomes the map value.
     */
    public interface Resolver<T> {

        T extractValue(JSONObject jSONObject, String key);
    }
}
