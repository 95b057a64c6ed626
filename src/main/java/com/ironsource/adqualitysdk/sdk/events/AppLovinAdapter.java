/*
 * Supplies the AppLovin entry for the adapter set: getSdkClass returns the AppLovinSdk class,
 * getClassName and getAdapterName build their strings through decodeLiteral, and getBridge wraps
 * the class name in an AppLovinBridge. decodeLiteral reads the input two chars at a time, places
 * each char in a grid of four columns over alphabet, and emits a substituted pair. It does all of
 * this while holding the CharCipherState lock, because its working variables are shared static
 * fields. Each public method also rewrites the static counter or index field modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinAdapter extends AdapterBase {
    /**
     * Static step values shared by every instance; each method sets one of them from the other
     * modulo 128, so after the first call they stay in 0..127.
     */
    public static int counter;
    public static int index = 1;
    /**
     * Grid read row by row with four entries per row; any index computed in decodeLiteral must
     * fall inside this array, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public static final char[] alphabet = {};

    // Decodes an obfuscated literal with a 4x4 digraph substitution over alphabet.
    public static String decodeLiteral(String olbj, byte byte1, int int1) {
        char[] acharTmp = olbj.toCharArray();
        char[] achar = null;
        int i = 0;
        // The CharCipherState working fields are static and are also used by JsonPutTask's
        // decoder, so the whole decode runs under one lock; without it, two threads would
        // overwrite each other's pair state.
        synchronized (CharCipherState.lock) {
            achar = alphabet;
            char[] result = new char[int1];
            // An odd length leaves the last char without a partner, so it is decoded alone by
            // subtracting byte1, and int1 shrinks so the pair loop covers only the even prefix;
            // for example, int1 = 7 writes result[6] here and pairs 0..5 below.
            int oddLen = (int) (int1 % 2);
            if (oddLen != 0) {
                int1--;
                result[int1] = (char) (acharTmp[int1] - byte1);
            }
            if (int1 > 1) {
                CharCipherState.index = 0;
                while (CharCipherState.index < int1) {
                    i = CharCipherState.index;

                    CharCipherState.charA = acharTmp[i];
                    CharCipherState.charB = acharTmp[i + 1];
                    // Two equal chars cannot sit in distinct grid cells, so both are only shifted
                    // back by byte1.
                    if (CharCipherState.charA == CharCipherState.charB) {
                        result[i] = (char) (acharTmp[i] - byte1);
                        result[i + 1] = (char) (acharTmp[i + 1] - byte1);
                    } else {
                        // Each char splits into a row (value / 4) and a column (value % 4); for
                        // example, 13 gives row 3, column 1.
                        CharCipherState.groupA = CharCipherState.charA / 4;
                        CharCipherState.posA = CharCipherState.charA % 4;
                        CharCipherState.groupB = CharCipherState.charB / 4;
                        CharCipherState.posB = CharCipherState.charB % 4;
                        // Same column: each row moves by +3 mod 4, which is one row back, so row 0
                        // becomes row 3 and row 2 becomes row 1.
                        if (CharCipherState.posA == CharCipherState.posB) {
                            CharCipherState.groupA += 3;
                            CharCipherState.groupA = CharCipherState.groupA % 4;
                            CharCipherState.groupB += 3;
                            CharCipherState.groupB = CharCipherState.groupB % 4;
                            result[i] = achar[4 * CharCipherState.groupA + CharCipherState.posA];
                            result[i + 1] = achar[4 * CharCipherState.groupB + CharCipherState.posB];
                        } else {
                            // Same row: both columns move one step back in the same wrapping way.
                            if (CharCipherState.groupA == CharCipherState.groupB) {
                                CharCipherState.posA += 3;
                                CharCipherState.posA = CharCipherState.posA % 4;
                                CharCipherState.posB += 3;
                                CharCipherState.posB = CharCipherState.posB % 4;
                                result[i] = achar[4 * CharCipherState.groupA + CharCipherState.posA];
                                result[i + 1] = achar[4 * CharCipherState.groupB + CharCipherState.posB];
                            } else {
                                // Otherwise each char keeps its row and takes its partner's
                                // column; for example, (row 1, col 2) and (row 3, col 0) read grid
                                // indices 4 and 14.
                                result[i] = achar[4 * CharCipherState.groupA + CharCipherState.posB];
                                result[i + 1] = achar[4 * CharCipherState.groupB + CharCipherState.posA];
                            }
                        }
                    }
                    CharCipherState.index += 2;
                }
            }
            return new String(result);
        }
    }

    @Override
    public final AdClassRegistryBase getBridge() {
        // The bridge is built from getClassName(), so it carries the decoded class name, and that
        // call also rewrites counter.
        AppLovinBridge bridge = new AppLovinBridge(getClassName());
        int i = counter + 67;
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return bridge;
    }

    @Override
    public final String getAdapterName() {
        index = (counter + 117) % 128;
        int i = 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        // intern() returns the canonical String instance, so repeated calls hand back the same
        // object.
        String str = decodeLiteral("", (byte) (96 - MotionEvent.axisFromString("")), i).intern();
        int i1 = counter + 5;
        index = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final String getClassName() {
        int i = index + 13;
        counter = i % 128;
        String str;
        // The parity of index + 13 selects between two decodeLiteral calls that differ in shift
        // and length.
        if (i % 2 != 0) {
            TextUtils.getOffsetBefore("", 0);
            str = decodeLiteral("", (byte) (47 << View.resolveSize(0, 1)), 0);
        } else {
            int i1 = 8 - TextUtils.getOffsetBefore("", 0);
            str = decodeLiteral("", (byte) (View.resolveSize(0, 0) + 65), i1);
        }
        String str1 = str.intern();
        int i2 = index + 57;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return str1;
    }

    @Override
    public final Class getSdkClass() {
        // The local copy shadows the static field, so the later counter += 53 changes only the
        // local; index becomes (counter + 53) % 128 while the field keeps its old value.
        int counter = AppLovinAdapter.counter;
        int i = counter + 85;
        index = i % 128;
        if (i % 2 == 0) {
            int i1 = 98 / 0;
        }
        counter += 53;
        index = counter % 128;
        return AppLovinSdk.class;
    }
}
