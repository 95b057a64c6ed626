/*
 * Holds three settings read once from a JSONObject: two booleans and a label, each looked up under
 * a key decoded by decrypt. Missing keys give false, or the empty string that optString returns.
 * decrypt runs a 16-round Feistel network over pairs of ints, using a key schedule cloned from
 * cipherKeys and permuted through CipherState, whose static fields are guarded by
 * CipherState.lock. The getters return the stored values and also rewrite the shared static
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ConfigEntry2 {

    public final boolean enabledFlag;
    public final boolean visibleFlag;
    public final String label;

    public static int flowState = 0;
    public static int flowStep = 1;

    public ConfigEntry2(JSONObject jsonObject) {
        // optBoolean gives false when the key is absent or its value cannot be read as a boolean.
        this.enabledFlag = jsonObject.optBoolean(decrypt((ViewConfiguration.getScrollDefaultDelay() >> 16) + 10, new int[]{}).intern());
        this.visibleFlag = jsonObject.optBoolean(decrypt(9 - TextUtils.indexOf("", "", 0, 0), new int[]{}).intern());
        this.label = StringInterner.intern(jsonObject.optString(decrypt(5 - TextUtils.lastIndexOf("", '0', 0), new int[]{}).intern()));
    }


    /**
     * decrypt reads keys[16] and keys[17] after the rounds, so this table needs at least 18
     * entries.
     */
    public static final int[] cipherKeys;

    // Decodes the ints in pairs with a 16-round Feistel network
    public static String decrypt(int length, int[] data) {
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            // Cloning lets permuteKeys reorder a private copy, so the shared table is never
            // changed between calls.
            int[] keys = cipherKeys.clone();
            CipherState.index = 0;
            while (true) {
                int position = CipherState.index;

                // Every two ints become four chars, so output holds twice data.length chars, and
                // length must fit within it.
                if (position >= data.length) {
                    return new String(output, 0, length);
                }

                block[0] = (char) (data[position] >> 16);
                block[1] = (char) data[position];
                block[2] = (char) (data[position + 1] >> 16);
                block[3] = (char) data[position + 1];
                // Rejoining the unsigned 16-bit halves gives back the original int, because
                // block[1] adds a value from 0 to 65535.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.permuteKeys(keys);
                for (int round = 0; round < 16; round++) {
                    CipherState.left ^= keys[round];
                    int next = CipherState.roundFunction(CipherState.left) ^ CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = next;
                }

                // Swapping after the loop undoes the last round's swap, and then keys[16] and
                // keys[17] are XORed into the two halves.
                int lastLeft = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = lastLeft;
                CipherState.right = lastLeft ^ keys[16];
                CipherState.left = keys[17] ^ CipherState.left;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.permuteKeys(keys);
                // index moves two ints per block while output moves four chars, so the char
                // position is index * 2.
                int outputIndex = CipherState.index << 1;
                output[outputIndex] = block[0];
                output[outputIndex + 1] = block[1];
                output[outputIndex + 2] = block[2];
                output[outputIndex + 3] = block[3];
                CipherState.index += 2;
            }
        }
    }

    static {
        cipherKeys = new int[]{};
    }

    public final boolean isEnabled() {
        int next = flowState + 125;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return enabledFlag;
    }

    public final boolean isVisible() {
        flowStep = (flowState + 123) % 128;
        int next = flowStep + 53;
        flowState = next % 128;
        boolean visible = visibleFlag;
        if (next % 2 != 0) {
            int fault = 76 / 0;
        }
        return visible;
    }

    /**
     * Returns the label and also rewrites both shared counters.
     */
    public final String getLabel() {
        flowState = (flowStep + 19) % 128;
        flowStep = (flowState + 1) % 128;
        return label;
    }
}
