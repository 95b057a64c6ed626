/*
 * Holds a JSON configuration object and reads typed values from it, with a default for each value
 * when its key is absent. fetchConfig asks a ConfigFetcher for a string, passing it a listener
 * that points back at this reader, and hands the result to loadJson. loadJson replaces data only
 * when that text parses. Key names and default values are built at runtime by two static decoders,
 * decodeGrid and decodeXor, and each decoder holds a lock in a helper class while it works. Most
 * methods also update the static flowState and flowStep counters modulo 128, and every instance
 * shares those counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigReader
{
    /**
     * Shared by all instances and written without synchronization; each update has the form (x +
     * k) % 128, so for non-negative sums the value stays in 0..127.
     */
    public static int flowState;
    public static int flowStep = 1;
    /**
     * decodeGrid reads this as a 5x5 grid, with the cell for row r and column c at index r*5+c, so
     * only indexes 0..24 are used.
     */
    public static final char[] lookupTable = {};
    /**
     * getSubConfig returns this object when data has no nested object under its key; the
     * constructor gives it one entry per jsonKeys key, each mapped to the same decoded value.
     */
    public final JSONObject fallback;
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public final List<String> jsonKeys;
    /**
     * The platform arithmetic here gives a constant offset for typical values; for example, a
     * double-tap timeout below 65536 ms shifted right by 16 gives 0, so the key is 58831.
     */
    public final List<String> keyNames = Arrays.asList(new String[] { decodeXor("",
            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 58831).intern(),
            decodeXor("",
            TextUtils.indexOf("", '0') + 12492).intern(), "" });
    /**
     * Starts empty, so every getter returns its default until loadJson stores a parsed object.
     */
    public JSONObject data = new JSONObject();
    public final ArrayList<String> entries = new ArrayList();

    public ConfigReader()
    {
        String[] keys = new String[4];
        // The drawing-cache size shifted right by 24 gives 0 for sizes below 16 MiB, so the length
        // is 37 in that case.
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37;
        keys[0] = decodeGrid("",
                (byte) (KeyEvent.normalizeMetaState(0) + 12), length).intern();
        keys[1] = decodeXor("",
                -16773089 - Color.rgb(0, 0, 0)).intern();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The three-way compare turns the packed long into -1, 0 or 1, so length1 is 44, 45 or 46.
        int length1 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 45;
        keys[2] = decodeGrid("",
                (byte) (53 - (ViewConfiguration.getJumpTapTimeout() >> 16)), length1).intern();
        int length2 = 47 - (ViewConfiguration.getLongPressTimeout() >> 16);
        keys[3] = decodeGrid("",
                (byte) (119 - ExpandableListView.getPackedPositionType(0L)), length2).intern();
        jsonKeys = Arrays.asList(keys);
        long packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0);
        // These results are not stored anywhere; the only lasting effect is that intern() puts
        // each string into the JVM string pool.
        decodeXor("", 49522 - (packedPosition1 < 0L ? -1 : packedPosition1 == 0L ? 0 : 1))
                .intern();
        int length3 = Color.alpha(0) + 4;
        decodeGrid("", (byte) (AndroidCharacter.getMirror('0') - 18), length3).intern();
        int length4 = Color.argb(0, 0, 0, 0) + 3;
        decodeGrid("", (byte) (47 - (android.os.Process.myTid() >> 22)), length4).intern();
        int length5 = AndroidCharacter.getMirror('0') - 44;
        decodeGrid("", (byte) (41 - View.combineMeasuredStates(0, 0)), length5).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodeXor("", 20178 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decodeXor("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 50220).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        int length6 = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        decodeGrid("", (byte) ((android.os.Process.myTid() >> 22) + 8), length6).intern();
        fallback = new JSONObject();
        // A swallowed JSONException leaves fallback holding only the entries put before the
        // failure.
        try
        {
            for (String key : jsonKeys) {
                fallback.put(key, decodeXor("", 53759 - Color.red(0)).intern());
            }
        }
        catch (JSONException ignored) {}
    }

    // Decodes character pairs through a 5x5 grid substitution over lookupTable
    public static String decodeGrid(String encoded, byte shift, int length) {
        char[] source = encoded.toCharArray();
        String result;
        // The loop keeps its working values in static DecodeState fields, so concurrent calls must
        // hold this lock to avoid overwriting each other.
        synchronized (DecodeState.lock) {
            char[] table = lookupTable;
            char[] decoded = new char[length];
            // An odd length decodes the last character by subtracting shift alone and then drops
            // it from the pair loop; for example, length 5 sets decoded[4] and leaves the pairs
            // (0,1) and (2,3).
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (true) {
                    int pos = DecodeState.index;
                    if (pos >= length) {
                        break;
                    }
                    char first = source[pos];
                    DecodeState.first = first;
                    int nextPos = pos + 1;
                    char second = source[nextPos];
                    DecodeState.second = second;
                    // A pair of identical characters skips the grid and has shift subtracted from
                    // both.
                    if (first == second) {
                        decoded[pos] = (char) (first - shift);
                        decoded[nextPos] = (char) (second - shift);
                    } else {
                        // Each character code is treated as a grid cell; for example, code 7 is
                        // row 1, column 2. Only codes 0..24 fall inside the grid.
                        int firstRow = first / 5;
                        DecodeState.firstRow = firstRow;
                        int firstColumn = first % 5;
                        DecodeState.firstColumn = firstColumn;
                        int secondRow = second / 5;
                        DecodeState.secondRow = secondRow;
                        int secondColumn = second % 5;
                        DecodeState.secondColumn = secondColumn;
                        // For two cells in the same column, (row + 4) % 5 moves each one row up
                        // and wraps, so row 0 becomes row 4.
                        if (firstColumn == secondColumn) {
                            firstRow += 4;
                            int shiftedFirstRow = DecodeState.firstRow = firstRow % 5;
                            secondRow += 4;
                            int shiftedSecondRow = DecodeState.secondRow = secondRow % 5;
                            decoded[pos] = table[shiftedFirstRow * 5 + firstColumn];
                            decoded[nextPos] = table[shiftedSecondRow * 5 + secondColumn];
                        } else if (firstRow == secondRow) {
                            firstColumn += 4;
                            int shiftedFirstColumn = DecodeState.firstColumn = firstColumn % 5;
                            secondColumn += 4;
                            int shiftedSecondColumn = DecodeState.secondColumn = secondColumn % 5;
                            decoded[pos] = table[firstRow * 5 + shiftedFirstColumn];
                            decoded[nextPos] = table[secondRow * 5 + shiftedSecondColumn];
                        } else {
                            // Otherwise the two cells swap columns; for example, 7 (row 1, column
                            // 2) and 13 (row 2, column 3) become table[8] and table[12].
                            decoded[pos] = table[firstRow * 5 + secondColumn];
                            decoded[nextPos] = table[secondRow * 5 + firstColumn];
                        }
                    }
                    pos += 2;
                    DecodeState.index = pos;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    // Decodes by XOR-ing each character with a position-dependent key
    public static String decodeXor(String encoded, int key) {
        char[] source = encoded.toCharArray();
        // The key and position live in static DrawResult fields, so this lock keeps concurrent
        // calls apart; the return inside the loop releases it.
        synchronized (DrawResult.lock) {
            DrawResult.key = key;
            char[] decoded = new char[source.length];
            DrawResult.index = 0;
            while (true) {
                int pos = DrawResult.index;
                if (pos >= source.length) {
                    return new String(decoded);
                }
                // Multiplication binds tighter than XOR, so each character is XORed with key*pos
                // and then with the long constant, and the cast keeps the low 16 bits; at position
                // 0 the key term is 0.
                decoded[pos] = (char) (int) (source[pos] ^ DrawResult.key * pos ^ 0x8c16f30db03f86d1L);
                pos++;
                DrawResult.index = pos;
            }
        }
    }

    public final int getMaxItems()
    {
        flowState = (flowStep + 73) % 128;
        JSONObject config = this.data;
        int length = 3 - android.os.Process.getGidForName("");
        // optInt returns 7 when the key is missing or its value cannot be read as a number.
        int value = config.optInt(decodeGrid("", (byte) (78 - AndroidCharacter.getMirror('0')), length).intern(), 7);
        flowState = (flowStep + 65) % 128;
        return value;
    }

    public final void fetchConfig(ConfigFetcher paramConfigFetcher) {
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
        String key = decodeGrid("", (byte) (22 - Color.alpha(0)), length).intern();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String defaultValue = decodeXor("",
                (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 48988).intern();
        // The listener keeps a reference to this reader, so the fetcher can reach it later through
        // the callback.
        ConfigCallbacks.ReaderListener listener = new ConfigCallbacks.ReaderListener();
        listener.reader = this;
        // Whatever fetch returns goes straight to loadJson, so a null, empty or unparseable result
        // leaves the current data in place.
        loadJson(paramConfigFetcher.fetch(key, defaultValue, listener));
        flowStep = (flowState + 95) % 128;
    }

    public final String getAppKey() {
        int next = flowState + 77;
        flowStep = next % 128;
        JSONObject config;
        String key;
        int seed;
        // The branch depends on the parity of flowState + 77; for example, flowState 0 gives 77,
        // which is odd, so the else branch runs. Both branches read the same data object but build
        // the key and the default from different expressions.
        if (next % 2 == 0) {
            config = this.data;
            int length = View.MeasureSpec.getSize(0) * 5;
            key = decodeGrid("", (byte) (30 % (byte) KeyEvent.getModifierMetaStateMask()), length).intern();
            seed = 39822 >> android.os.Process.getGidForName("");
        } else {
            config = this.data;
            int length = View.MeasureSpec.getSize(0) + 4;
            key = decodeGrid("", (byte) (85 - (byte) KeyEvent.getModifierMetaStateMask()), length).intern();
            seed = android.os.Process.getGidForName("") + 39822;
        }
        return config.optString(key, decodeXor("", seed).intern());
    }

    public final List<String> getKeyList() {
        // A new empty ArrayList is passed as the third argument on every call.
        List<String> list = JsonHelper.getStringList(data, decodeXor("", (KeyEvent.getMaxKeyCode() >> 16) + 50221).intern(),
                new ArrayList());
        flowStep = (flowState + 39) % 128;
        return list;
    }

    public final List<String> getIdList() {
        List<String> list = JsonHelper.getStringList(data,
                decodeXor("", 20177 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(),
                new ArrayList());
        int next = flowState + 43;
        flowStep = next % 128;
        // When flowState + 43 is even, throw null raises a NullPointerException instead of
        // returning the list; for example, flowState 1 gives 44.
        if (next % 2 == 0) {
            throw null;
        }
        return list;
    }

    public final int getRetries() {
        flowStep = (flowState + 119) % 128;
        JSONObject config = this.data;
        int length = 3 - (byte) KeyEvent.getModifierMetaStateMask();
        // optInt returns 2 when the key is missing or its value is not numeric.
        int value = config.optInt(decodeGrid("", (byte) (View.MeasureSpec.getMode(0) + 41), length).intern(), 2);
        flowState = (flowStep + 123) % 128;
        return value;
    }

    public final JSONObject getSubConfig() {
        flowState = (flowStep + 63) % 128;
        JSONObject localJSONObject = data.optJSONObject(decodeXor("",
                ExpandableListView.getPackedPositionChild(0L) + 16058).intern());
        // optJSONObject gives null both when the key is missing and when its value is not an
        // object, and either case returns the shared fallback instance, so a caller that changes
        // it changes what later calls see.
        if (localJSONObject == null) {
            localJSONObject = fallback;
            flowStep = (flowState + 35) % 128;
        }
        flowState = (flowStep + 103) % 128;
        return localJSONObject;
    }

    public final void loadJson(String paramString)
    {
        flowStep = (flowState + 11) % 128;
        // TextUtils.isEmpty is true for null and for "", so both skip parsing; a JSONException
        // from the constructor also keeps the previous data.
        if (!TextUtils.isEmpty(paramString)) {
            try
            {
                data = new JSONObject(paramString);
                return;
            }
            catch (JSONException ignored) {}
        }
        int next = flowState + 125;
        flowStep = next % 128;
        // This is reached only after empty or unparseable input, and it raises a
        // NullPointerException when flowState + 125 is even.
        if (next % 2 == 0) {
            throw null;
        }
    }
}
