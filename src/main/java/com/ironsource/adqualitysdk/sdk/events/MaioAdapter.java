/*
 * Connects the maio ads SDK to the AdClassRegistryBase registry. getVersion reports
 * MaioAds.getSdkVersion(), setListener hands a listener to MaioAds, loadClass turns a class-name
 * string into one of six maio SDK classes, and getExtras supplies a map holding a
 * MaioListenerRegistrar. Every method except decode advances one of the shared static counters
 * stateIndex and seed from the other, modulo 128. The parity of that step selects which branch
 * runs, so the order in which methods are called changes the values each later call sees.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;

import app.bridge.MaioListenerRegistrar;
import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends AdClassRegistryBase {
    /**
     * Both counters stay in 0..127 because each update takes a sum modulo 128; seed starts at 1
     * and stateIndex at 0.
     */
    public static int stateIndex;
    public static int seed = 1;

    public MaioAdapter(String name) {
        super(name);
    }

    // Decodes an obfuscated string with a multiply-with-carry keystream.
    public static String decode(char first, int offset, String encoded, String keyText) {
        char[] key = keyText.toCharArray();
        char[] carry = "".toCharArray();
        char[] input = encoded.toCharArray();
        // Position and last output are kept in static fields of CipherState2, so the whole decode
        // holds CipherState2.lock to keep concurrent calls from sharing those fields.
        synchronized (CipherState2.lock) {
            // Works on clones so the per-call key and carry updates never reach the arrays built
            // from the argument strings.
            char[] keyState = key.clone();
            char[] carryState = carry.clone();
            keyState[0] = (char) (first ^ keyState[0]);
            carryState[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            CipherState2.pos = 0;
            while (true) {
                int pos = CipherState2.pos;
                if (pos >= length) break;
                // Each step reads key slot pos%4 and carry slot (pos+2)%4, then writes both new
                // values into slot (pos+3)%4; for example, pos 0 reads key[0] and carry[2] and
                // writes slot 3, and pos 1 reads key[1] and carry[3] and writes slot 0.
                int nextIndex = (pos + 2) % 4;
                int lastIndex = (pos + 3) % 4;
                int product = keyState[pos % 4] * 32718;
                char carryChar = carryState[nextIndex];
                char out = (char) ((product + carryChar) % 65535);
                CipherState2.prevOut = out;
                carryState[lastIndex] = (char) ((keyState[lastIndex] * 32718 + carryChar) / 65535);
                keyState[lastIndex] = out;
                // The cast to char keeps only the low 16 bits of the XOR with the long constant.
                output[pos] = (char) (input[pos] ^ out ^ 0x25fc4fc068823706L ^ 0L);
                pos++;
                CipherState2.pos = pos;
            }
            return new String(output);
        }
    }

    @Override
    public final String getVersion() {
        // Starting from seed 1, step is 4, so stateIndex becomes 4 and the even path returns the
        // SDK version.
        int step = seed + 3;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            MaioAds.getSdkVersion();
            throw null;
        }
        return MaioAds.getSdkVersion();
    }

    public static void setListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        // Starting from stateIndex 4, step is 129, so seed becomes 1 and parity is 1, which skips
        // the division branch after the listener is registered.
        int step = stateIndex + 125;
        seed = step % 128;
        int parity = step % 2;
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        if (parity == 0) {
            int fault = 9 / 0;
        }
    }

    @Override
    public final Class loadClass(String className) {
        // Lookup has two stages: the first switch filters by hashCode and confirms with equals
        // against a decoded name, because different strings can share a hash, and the second
        // switch maps the resulting index to a Class.
        int step = seed + 37;
        stateIndex = step % 128;
        int classIndex = 2;
        if (step % 2 != 0) {
            className.getClass();
            throw null;
        }
        switch (className.hashCode()) {
            case -1799290762:
                if (className.equals(MaioAdapter.decode((char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1996938545, "", "").intern())) {
                    seed = (stateIndex + 119) % 128;
                    classIndex = 0;
                    break;
                }
                // The hash matched but the text did not, so -1 sends the second switch to its null
                // default.
                classIndex = -1;
                break;
            case -1455130644:
                if (className.equals(MaioAdapter.decode((char) (ImageFormat.getBitsPerPixel(0) + 29531), View.MeasureSpec.getMode(0), "", "").intern())) {
                    // This match leaves classIndex at its initial value of 2, which the second
                    // switch maps to AdFullscreenActivity.
                    seed = (stateIndex + 19) % 128;
                    break;
                }
                classIndex = -1;
                break;
            case -1303622385: {
                char first = (char) (AndroidCharacter.getMirror('0') - 48);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (className.equals(MaioAdapter.decode(first, complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1), "", "").intern())) {
                    int next = stateIndex + 97;
                    seed = next % 128;
                    classIndex = 7;
                    break;
                }
                classIndex = -1;
                break;
            }
            case -1069735125:
                if (className.equals(MaioAdapter.decode((char) (KeyEvent.normalizeMetaState(0) + 5172), -485324351 - (ViewConfiguration.getEdgeSlop() >> 16), "", "").intern())) {
                    classIndex = 5;
                    break;
                }
                classIndex = -1;
                break;
            case -278703286:
                if (!className.equals(MaioAdapter.decode((char) (KeyEvent.normalizeMetaState(0) + 13708), View.MeasureSpec.makeMeasureSpec(0, 0) + 883629837, "", "").intern())) {
                    classIndex = -1;
                    break;
                }
                seed = (stateIndex + 43) % 128;
                classIndex = 6;
                break;
            case 357386522: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (className.equals(MaioAdapter.decode((char) ((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 16046), (ViewConfiguration.getWindowTouchSlop() >> 8) - 1199606495, "", "").intern())) {
                    classIndex = 3;
                    break;
                }
                classIndex = -1;
                break;
            }
            case 1819361677:
                if (className.equals(MaioAdapter.decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), ViewConfiguration.getScrollBarFadeDuration() >> 16, "", "").intern())) {
                    stateIndex = (seed + 37) % 128;
                    classIndex = 1;
                    break;
                }
                classIndex = -1;
                break;
            case 1914325723:
                if (className.equals(MaioAdapter.decode((char) (6731 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 1851612817 - Color.argb(0, 0, 0, 0), "", "").intern())) {
                    stateIndex = (seed + 115) % 128;
                    classIndex = 4;
                    break;
                }
                classIndex = -1;
                break;
            default:
                classIndex = -1;
                break;
        }
        // Indices 1 and 2 both give AdFullscreenActivity, and 3 and 4 both give
        // HtmlBasedAdActivity, so two different names resolve to each of these activity classes.
        switch (classIndex) {
            case 0: {
                return MaioAds.class;
            }
            case 1:
            case 2: {
                return AdFullscreenActivity.class;
            }
            case 3:
            case 4: {
                return HtmlBasedAdActivity.class;
            }
            case 5: {
                return MaioAdsInstance.class;
            }
            case 6: {
                return MaioAdsListener.class;
            }
            case 7: {
                return MaioAdsListenerInterface.class;
            }
            default: {
                // Any name that is not recognised yields null, so callers must handle a null
                // Class.
                return null;
            }
        }
    }

    @Override
    public final HashMap getExtras() {
        // Each call builds a new map with exactly one entry, a decoded key bound to a new
        // MaioListenerRegistrar.
        HashMap hashMap = new HashMap();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(MaioAdapter.decode((char) (8492 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1))), ViewConfiguration.getJumpTapTimeout() >> 16, "", "").intern(), new MaioListenerRegistrar());
        int step = stateIndex + 13;
        seed = step % 128;
        if (step % 2 == 0) {
            int fault = 84 / 0;
        }
        return hashMap;
    }
}
