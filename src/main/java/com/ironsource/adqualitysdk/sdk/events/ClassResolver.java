/*
 * Maps class-name strings to classes from the Ogury SDK, and supplies that SDK's version and a
 * name-to-handler map to the AdClassRegistryBase base class. Each name it compares against is
 * built at run time by one of two string decoders. decryptString is a 16-round block decoder over
 * intKey, and decodePairs is a 5x5 pair-substitution decoder over charKey. Each decoder holds a
 * lock object while it uses static scratch fields. Most methods also advance the shared
 * stateCounter and stateIndex values modulo 128 before or after their real work.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

import com.ironsource.adqualitysdk.sdk.events.AdapterSupplierAlt;
import app.bridge.ShowRewardedAdHandler;

public final class ClassResolver extends AdClassRegistryBase {

    /**
     * Shared with stateIndex as a pair of counters that methods step by a constant and reduce
     * modulo 128, so both always stay in 0..127.
     */
    public static int stateCounter = 1;

    public static int stateIndex;

    /**
     * Round-key material for decryptString, which works on a clone of it for each call so the
     * expansion never alters this array.
     */
    public static final int[] intKey = {};

    /**
     * Substitution table for decodePairs, indexed as row * 5 + column.
     */
    public static final char[] charKey = {};

    @Override
    public final Class resolveClass(String className) {
        // Holds the index of the matched name, with 65535 (the largest char) as the no-match value
        // that reaches the default branch and yields null.
        char c;
        switch (className.hashCode()) {
            case -1704786309: {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // The length passed to the decoder is a constant shifted by -1, 0 or +1 according
                // to the sign of a platform value.
                if (className.equals(decryptString(19 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        new int[]{}).intern())) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            }
            case -734879533:
                if (className.equals(decodePairs("",
                        (byte) (112 + ExpandableListView.getPackedPositionType(0L)), 11 - (Process.myPid() >> 22)).intern())) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 76142724: {
                float complexValue = TypedValue.complexToFloat(0);
                int length = 5 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (className.equals(decodePairs("",
                        (byte) (123 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)), length).intern())) {
                    // A successful match also advances stateIndex, as in two other branches below;
                    // a failed match leaves the counters alone.
                    stateIndex = (stateCounter + 1) % 128;
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            }
            case 82913255:
                if (className.equals(decodePairs("",
                        (byte) (37 - ExpandableListView.getPackedPositionGroup(0L)), 27 + View.getDefaultSize(0, 0)).intern())) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 186993737:
                if (className.equals(decodePairs("",
                        (byte) (27 + (ViewConfiguration.getDoubleTapTimeout() >> 16)), 24 + TextUtils.lastIndexOf("", '0', 0))
                        .intern())) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 1169123445:
                if (className.equals(decryptString(15 - (ViewConfiguration.getTapTimeout() >> 16),
                        new int[]{}).intern())) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 1789379091: {
                long uptime = SystemClock.uptimeMillis();
                if (className.equals(decryptString(20 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        new int[]{}).intern())) {
                    stateIndex = (stateCounter + 97) % 128;
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            }
            case 1866202823:
                if (className.equals(decryptString((50 + ExpandableListView.getPackedPositionChild(0L)),
                        new int[]{}).intern())) {
                    stateIndex = (stateCounter + 89) % 128;
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Indexes 0 and 1 both resolve to the same activity class, so two different names map to
        // one class.
        switch (c) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                return OguryRewardedAdListener.class;
            case 7:
                return OguryReward.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        int next = stateCounter + 107;
        stateIndex = next % 128;
        // Both branches return the SDK's version string.
        int parity = next % 2;
        try {
            if (parity != 0) {
                String version = Ogury.getSdkVersion();
                int unused = 56 / 0;
                return version;
            }
            return Ogury.getSdkVersion();
        } catch (Throwable ignored) {
            return null;
        }
    }

    public ClassResolver(String name) {
        super(name);
    }

    // Decodes a Feistel-style block encoded string and cuts it to the given length.
    public static String decryptString(int length, int[] data) {
        // CipherState's index, left and right are static, so the lock keeps concurrent callers
        // from overwriting each other's halves in the middle of a block.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] key = intKey.clone();
            CipherState.index = 0;
            while (CipherState.index < data.length) {
                int firstWord = data[CipherState.index];
                block[0] = (char) (firstWord >> 16);
                block[1] = (char) firstWord;
                int secondWord = data[CipherState.index + 1];
                block[2] = (char) (secondWord >> 16);
                block[3] = (char) secondWord;
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // The key is expanded before and again after each block, so each block uses a
                // different key state and blocks must be processed in order.
                CipherState.expandKey(key);
                for (int round = 0; round < 16; round++) {
                    CipherState.left ^= key[round];
                    int mixed = CipherState.round(CipherState.left) ^ CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = mixed;
                }
                // The last round's swap is undone here, then key[16] and key[17] are mixed into
                // the halves, which means the key must hold at least 18 entries.
                int swapped = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swapped ^ key[16];
                CipherState.left ^= key[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.expandKey(key);
                int offset = CipherState.index << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                CipherState.index += 2;
            }
            return new String(output, 0, length);
        }
    }

    @Override
    public final HashMap createAdapterMap() {
        // Keys are interned decoded names, and each value is a new handler instance, so every call
        // builds a fresh map.
        HashMap hashMap = new HashMap();
        hashMap.put(decodePairs("",
                (byte) (35 - Process.getGidForName("")), 25 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(),
                new AdapterSupplierAlt());
        hashMap.put(decryptString(22 + TextUtils.lastIndexOf("", '0', 0, 0), new int[]{}).intern(), new ShowRewardedAdHandler());
        int next = stateCounter + 89;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return hashMap;
    }

    public static void setRewardedListener(OguryRewardedAd oguryRewardedAd, OguryRewardedAdListener listener) {
        // Only updates the counters before and after delegating; the listener itself goes straight
        // to the rewarded ad.
        stateCounter = (stateIndex + 119) % 128;
        oguryRewardedAd.setListener(listener);
        stateCounter = (stateIndex + 33) % 128;
    }

    public static void setInterstitialListener(OguryInterstitialAd oguryInterstitialAd, OguryInterstitialAdListener oguryInterstitialAdListener) {
        int next = stateCounter + 57;
        stateIndex = next % 128;
        int parity = next % 2;
        oguryInterstitialAd.setListener(oguryInterstitialAdListener);
        if (parity != 0) {
            throw null;
        }
    }

    // Decodes character pairs through a 5x5 substitution table.
    public static String decodePairs(String encoded, byte shift, int length) {
        char[] chars = encoded.toCharArray();
        char[] result;
        synchronized (CharCipherState.lock) {
            char[] table = charKey;
            result = new char[length];
            // length is lowered to even here, so the loop below only ever reads complete pairs.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                CharCipherState.index = 0;
                while (CharCipherState.index < length) {
                    CharCipherState.first = chars[CharCipherState.index];
                    CharCipherState.second = chars[CharCipherState.index + 1];
                    if (CharCipherState.first == CharCipherState.second) {
                        result[CharCipherState.index] = (char) (CharCipherState.first - shift);
                        result[CharCipherState.index + 1] = (char) (CharCipherState.second - shift);
                    } else {
                        CharCipherState.row1 = CharCipherState.first / 5;
                        CharCipherState.col1 = CharCipherState.first % 5;
                        CharCipherState.row2 = CharCipherState.second / 5;
                        CharCipherState.col2 = CharCipherState.second % 5;
                        if (CharCipherState.col1 == CharCipherState.col2) {
                            // Adding 4 modulo 5 is a step back by one with wrap-around, so row 0
                            // becomes row 4.
                            CharCipherState.row1 = (CharCipherState.row1 + 4) % 5;
                            CharCipherState.row2 = (CharCipherState.row2 + 4) % 5;
                            result[CharCipherState.index] = table[(CharCipherState.row1 * 5) + CharCipherState.col1];
                            result[CharCipherState.index + 1] = table[(CharCipherState.row2 * 5) + CharCipherState.col2];
                        } else if (CharCipherState.row1 == CharCipherState.row2) {
                            CharCipherState.col1 = (CharCipherState.col1 + 4) % 5;
                            CharCipherState.col2 = (CharCipherState.col2 + 4) % 5;
                            result[CharCipherState.index] = table[(CharCipherState.row1 * 5) + CharCipherState.col1];
                            result[CharCipherState.index + 1] = table[(CharCipherState.row2 * 5) + CharCipherState.col2];
                        } else {
                            result[CharCipherState.index] = table[(CharCipherState.row1 * 5) + CharCipherState.col2];
                            result[CharCipherState.index + 1] = table[(CharCipherState.row2 * 5) + CharCipherState.col1];
                        }
                    }
                    CharCipherState.index += 2;
                }
            }
        }
        return new String(result);
    }
}
