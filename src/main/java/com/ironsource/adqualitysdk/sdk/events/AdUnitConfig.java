/*
 * Builds a configuration object from a JSON string: the constructor parses the text, reads five
 * string fields under keys produced by decryptInts or decryptChars, and pushes the members of one
 * nested object into the parent VariableScope through copyFields. The settings, entries and
 * nested-scope getters build their values from the same stored JSONObject on first call and keep
 * them in fields, so later calls return the same instance. findMatchingValue caches the value it
 * picks from a version-keyed map in the same way. Most methods also update the shared static
 * counters sTick and sSeed, keeping each in 0..127 through modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdUnitConfig {

    // Scratch counters updated throughout the class
    public static int sTick;
    public static int sSeed = 1;

    /**
     * Cloned by decryptInts as its starting key schedule, so each call works on its own array and
     * never changes this shared one.
     */
    public static final int[] EMPTY_INTS = {};

    /**
     * Stays null until findMatchingValue finds a key that matches. When no key matches, null is
     * stored again, and the lookup runs again on the next call.
     */
    public String cachedValue;
    public SdkSettings settings;
    public VariableScope nestedConfig;
    public Map<String, ConfigEntry> entries;
    /**
     * Parsed once in the constructor. Every lazy getter reads its sub-objects from here.
     */
    public JSONObject json;
    public VariableScope parent;
    public String tag, sourceUrl, token, region, version;

    public final String getSourceUrl() {
        int seed = sSeed;
        int next = seed + 97;
        sTick = next % 128;
        if (next % 2 != 0) throw null;
        seed += 85;
        sTick = seed % 128;
        int parity = seed % 2;
        String value = sourceUrl;
        if (parity != 0) {
            int crash = 47 / 0;
        }
        return value;
    }

    /**
     * Sorts the keys of the version-keyed object with KeyComparator, visits every key, and keeps
     * the value of each key for which compareVersions(tag, key) is zero or more. Later matches
     * overwrite earlier ones, so the last match in sorted order wins. For example, with sorted
     * keys "1.0", "2.0", "3.0", where only the first two compare as not above tag, the value
     * stored under "2.0" is returned. The parameter tag shadows the field of the same name.
     */
    public final String findMatchingValue(String tag) {
        sSeed = (sTick + 9) % 128;
        if (cachedValue == null) {
            JSONObject versions = json.optJSONObject(decryptInts(18 - (ViewConfiguration.getTouchSlop() >> 8), new int[]{}).intern());
            Map<String, String> valuesByVersion = JsonUtils.toStringMap(versions);
            // When toStringMap yields null, nothing is cached and the current cachedValue is
            // returned.
            if (valuesByVersion != null) {
                List<String> keys = new ArrayList<>(valuesByVersion.keySet());
                Collections.sort(keys, new Callbacks.KeyComparator());
                Iterator<String> iterator = keys.iterator();
                sSeed = (sTick + 89) % 128;
                String match = null;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (RegexUtils.compareVersions(tag, key) >= 0) {
                        int next = sTick + 107;
                        sSeed = next % 128;
                        if (next % 2 == 0) {
                            match = valuesByVersion.get(key);
                            int crash = 27 / 0;
                        } else {
                            match = valuesByVersion.get(key);
                        }
                    }
                    sTick = (sSeed + 81) % 128;
                }
                cachedValue = match;
                sTick = (sSeed + 5) % 128;
            }
        }

        String value = cachedValue;
        int next = sSeed + 69;
        sTick = next % 128;
        if (next % 2 != 0) {
            int crash = 1 / 0;
        }
        return value;
    }

    /**
     * Any failure during parsing is caught and logged, and the object is left partly filled:
     * fields not yet reached stay null. If the failure happens before tag is read, the log call
     * receives a null tag.
     */
    public AdUnitConfig(String data, VariableScope parent) {
        try {
            this.json = new JSONObject(data);
            // The parent must be assigned before copyFields runs below, because copyFields writes
            // every member into it.
            this.parent = parent;
            // optString returns an empty string, not null, when the key is absent, so a successful
            // parse never leaves these five fields null.
            tag = json.optString(decryptInts(4 + (ViewConfiguration.getLongPressTimeout() >> 16), new int[]{ -2044187449, 1429342142 }).intern());
            float minVolume = AudioTrack.getMinVolume();
            sourceUrl = json.optString(decryptInts(11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), new int[]{}).intern());
            token = json.optString(decryptChars(8 + TextUtils.indexOf("", '0'), "").intern());
            region = json.optString(decryptChars(6 - TextUtils.getOffsetAfter("", 0), "").intern());
            float maxVolume = AudioTrack.getMaxVolume();
            version = json.optString(decryptChars(7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern());
            // Copies the nested object only when its key exists, so a config without it leaves the
            // parent scope untouched.
            if (json.has(decryptInts(12 - (Process.myTid() >> 22), new int[]{}).intern()))
            {
                copyFields(json.optJSONObject(decryptInts(12 + ExpandableListView.getPackedPositionGroup(0L), new int[]{}).intern()));
            }
        } catch (final Throwable error) {
            Log2.logError(tag, decryptChars(32 + TextUtils.lastIndexOf("", '0', 0), "").intern(), error);
            return;
        }
    }

    // Decodes an obfuscated string from pairs of packed 32-bit blocks
    public static String decryptInts(int length, int[] data)
    {
        // The index and the left and right halves are static fields of CipherState, so the lock
        // keeps concurrent calls from overwriting each other's progress.
        synchronized (CipherState.lock)
        {
            char[] temp = new char[4];
            char[] state = new char[data.length << 1];
            int[] sched = (int[]) EMPTY_INTS.clone();
            CipherState.index = 0;
            // Reads data[index + 1] on each pass, so the array length must be even. Each pair of
            // ints yields four chars.
            while (CipherState.index < data.length)
            {
                int index = CipherState.index;
                temp[0] = (char) (data[index] >> 16);
                temp[1] = (char) data[index];
                temp[2] = (char) (data[index + 1] >> 16);
                temp[3] = (char) data[index + 1];
                // Joins the four 16-bit chars back into two 32-bit halves for the Feistel rounds
                // that follow.
                CipherState.left = (temp[0] << 16) + temp[1];
                CipherState.right = (temp[2] << 16) + temp[3];
                CipherState.transformSchedule(sched);
                for (int round = 0; round < 16; round++) {
                    CipherState.left ^= sched[round];
                    int mixed = CipherState.feistel(CipherState.left) ^ CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = mixed;
                }
                // After the 16 rounds, the halves are swapped back, then whitened with the two
                // schedule entries after the round keys.
                int swapped = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swapped;
                CipherState.right ^= sched[16];
                CipherState.left ^= sched[17];
                temp[0] = (char) (CipherState.left >>> 16);
                temp[1] = (char) CipherState.left;
                temp[2] = (char) (CipherState.right >>> 16);
                temp[3] = (char) CipherState.right;
                CipherState.transformSchedule(sched);
                System.arraycopy(temp, 0, state, CipherState.index << 1, 4);
                CipherState.index += 2;
            }
            // length trims the padded output and must not exceed twice data.length, the size of
            // state.
            return new String(state, 0, length);
        }
    }

    // Decodes an obfuscated string with a 16-round block cipher over char pairs
    public static String decryptChars(int length, String source)
    {
        // Reads the input two chars at a time, so the source length must be even. length must not
        // exceed it.
        char[] in = source.toCharArray();
        // CharDecodeState.index is shared static state, so every decode of a pair runs under its
        // lock.
        synchronized (CharDecodeState.lock)
        {
            char[] out = new char[in.length];
            char[] v = new char[2];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < in.length)
            {
                v[0] = in[CharDecodeState.index];
                v[1] = in[CharDecodeState.index + 1];
                // Each of the 16 rounds undoes one mixing step on the char pair. The running sum
                // starts at this constant and drops by a fixed amount per round.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = v[1];
                    char low = v[0];
                    char decoded = (char) (high - (low + sum ^ (low << 4) + 23307 ^ (low >>> 5) + 25114));
                    v[1] = decoded;
                    v[0] = (char) (low - ((decoded >>> 5) + 20021 ^ (decoded + sum ^ (decoded << 4) + 54844)));
                    sum -= 40503;
                }
                out[CharDecodeState.index] = v[0];
                out[CharDecodeState.index + 1] = v[1];
                CharDecodeState.index += 2;
            }
            return new String(out, 0, length);
        }
    }

    /**
     * Static read of the tag field. A null config fails with NullPointerException on the field
     * access.
     */
    public static String tagOf(AdUnitConfig config) {
        int next = sSeed + 115;
        sTick = next % 128;
        if (next % 2 != 0) throw null;
        return config.tag;
    }

    /**
     * Defines every key of obj in the parent scope with its raw value from opt. obj and parent
     * must both be non-null.
     */
    public final void copyFields(JSONObject obj) {
        sSeed = (sTick + 105) % 128;
        Iterator<String> iter = obj.keys();
        int next = sSeed + 47;
        while (true) {
            sTick = next % 128;
            if (!iter.hasNext()) {
                break;
            }
            String key = iter.next();
            parent.define(key, obj.opt(key));
            next = sSeed + 109;
        }

        sSeed = (sTick + 19) % 128;
    }

    /**
     * Built on first call from the sub-object under the decoded key. When that key is missing,
     * SdkSettings receives null.
     */
    public final SdkSettings getSettings() {
        sTick = (sSeed + 61) % 128;
        if (settings == null) {
            settings = new SdkSettings(json.optJSONObject(decryptInts(10 + ExpandableListView.getPackedPositionChild(0L), new int[]{}).intern()));
        }

        SdkSettings value = settings;
        sSeed = (sTick + 53) % 128;
        return value;
    }

    /**
     * The factory is given this config, so each entry it builds can reach back to the owning
     * configuration. The map is built once and cached.
     */
    public final Map<String, ConfigEntry> getEntries() {
        int next = sTick + 101;
        sSeed = next % 128;
        if (next % 2 == 0) throw null;
        if (entries == null) {
            JSONObject entriesJson = json.optJSONObject(decryptInts(9 - TextUtils.indexOf("", "", 0, 0), new int[]{}).intern());
            ObjectEntryFactory factory = new ObjectEntryFactory();
            factory.config = this;
            entries = JsonUtils.toMap(entriesJson, factory);
            sSeed = (sTick + 23) % 128;
        }

        return entries;
    }

    /**
     * Builds expression nodes through NodeFactory and wraps them in a VariableScope chained to the
     * constructor's parent scope. The names from the JSON array are then declared on it, so the
     * scope must exist before declareNames runs.
     */
    public final VariableScope getNestedConfig() {
        int next = sTick + 21;
        sSeed = next % 128;
        if (next % 2 == 0) throw null;
        if (nestedConfig == null) {
            int counter = VariableScope.counter;
            JSONObject nodesJson = json.optJSONObject(decryptInts(6 - (ViewConfiguration.getDoubleTapTimeout() >> 16), new int[]{}).intern());
            NodeFactory factory = new NodeFactory();
            factory.config = this;
            Map<String, ExpressionNode> nodes = JsonUtils.toMap(nodesJson, factory);

            nestedConfig = new VariableScope(nodes, parent, true);

            List<String> names = JsonUtils.toList(json.optJSONArray(decryptChars(7 - TextUtils.getCapsMode("", 0, 0), "").intern()), new StringArrayItemParser());

            nestedConfig.declareNames(names);

            sTick = (sSeed + 113) % 128;
        }

        return nestedConfig;
    }

    /**
     * Returns the region read by the constructor. It is an empty string when the key was absent.
     */
    public final String getRegion() {
        int next = (sSeed = (sTick + 39) % 128) + 75;
        sTick = next % 128;
        int parity = next % 2;
        String value = region;
        if (parity != 0) {
            int crash = 25 / 0;
        }
        return value;
    }

    /**
     * Returns the version read by the constructor. It is null only if parsing failed before that
     * field was reached.
     */
    public final String getVersion() {
        int next = sSeed + 13;
        sTick = next % 128;
        return version;
    }

    /**
     * Returns the tag string read in the constructor, the same value tagOf reads statically.
     */
    public final String getTag() {
        int next = sTick + 63;
        int seed = next % 128;
        sSeed = seed;
        if (next % 2 == 0) {
            int crash = 13 / 0;
        }

        seed += 121;
        sTick = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return tag;
    }

    /**
     * Returns the token read by the constructor. It is empty when the JSON had no such key.
     */
    public final String getToken() {
        int next = sTick + 103;
        sSeed = next % 128;
        if (next % 2 == 0) throw null;
        return token;
    }
}
