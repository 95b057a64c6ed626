/*
 * Callback that AdSdkInitTask registers; when run, it refreshes the ad manager with the latest
 * ap_2 session map. It then hands two strings built by decryptString to k_2.ｋ and calls the
 * manager's s method. decryptString runs a four-slot rolling key under a lock shared with j_2.
 * lastState and stateCounter are static, so every instance steps the same pair.
 */
package app.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.ap_2;
import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.av_2;
import com.ironsource.adqualitysdk.sdk.events.aw_2;

import java.util.Map;

public final class SdkInitTask implements av_2 {
    /**
     * Written on each run as (stateCounter + 39) % 128 and read back at the end to produce the
     * next stateCounter.
     */
    public static int lastState;
    public static int stateCounter = 1;
    /**
     * Null after construction; AdSdkInitTask assigns it before registering, and the run method
     * reads it without a check.
     */
    public AdSdkInitTask initializer;

    // Decodes an obfuscated string with a rolling key held under the shared cipher lock.
    public static String decryptString(char seedChar, int offsetDelta, String cipher, String keyHex) {
        char[] keyBuf = keyHex.toCharArray();
        char[] workBuf = "".toCharArray();
        char[] dataBuf = cipher.toCharArray();

        // The loop index and the latest mixed char live in static fields of j_2, so this lock
        // keeps two concurrent decodes from overwriting each other's position.
        synchronized (com.ironsource.adqualitysdk.sdk.i.j_2.ﻛ) {
            // The loop mutates these copies in place, leaving the arrays built from the caller's
            // strings unchanged.
            char[] k = keyBuf.clone();
            char[] t = workBuf.clone();
            k[0] = (char) (k[0] ^ seedChar);
            t[2] = (char) (t[2] + (char) offsetDelta);
            int length = dataBuf.length;
            char[] out = new char[length];
            com.ironsource.adqualitysdk.sdk.i.j_2.ﾇ = 0;
            while (com.ironsource.adqualitysdk.sdk.i.j_2.ﾇ < length) {
                int index = com.ironsource.adqualitysdk.sdk.i.j_2.ﾇ;
                int k2 = (index + 2) % 4;
                int k3 = (index + 3) % 4;
                // Each step mixes the key slot at index mod 4 with the carry slot two ahead. The
                // result replaces the key slot three ahead, so later characters depend on earlier
                // ones.
                char mixed = (char) ((k[index % 4] * 32718 + t[k2]) % 65535);
                com.ironsource.adqualitysdk.sdk.i.j_2.ｋ = mixed;
                t[k3] = (char) ((k[k3] * 32718 + t[k2]) / 65535);
                k[k3] = mixed;
                // The XOR widens to long, and the cast back to char keeps only the low 16 bits of
                // the constant.
                out[index] = (char) (dataBuf[index] ^ mixed ^ 0x4dbbea0d130174beL);
                com.ironsource.adqualitysdk.sdk.i.j_2.ﾇ = index + 1;
            }
            return new String(out);
        }
    }

    @Override
    public final void ｋ() {
        lastState = (stateCounter + 39) % 128;

        AdSdkInitTask initTask = initializer;
        Map<String, aw_2> sessions = ap_2.ﾒ().ﻐ();
        at_2 adManager = initTask.adManager;
        // Same hand-off AdSdkInitTask performed before registering this task, repeated so the
        // manager gets the map as it stands at this run.
        at_2.J(adManager, sessions);

        // Both strings are rebuilt on every run and interned, so repeated runs pass k_2 the same
        // String instances.
        com.ironsource.adqualitysdk.sdk.i.k_2.ｋ(
                decryptString((char) (8106 - TextUtils.getOffsetBefore("", 0)), ViewConfiguration.getScrollBarSize() >> 8, "", "").intern(),
                decryptString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 60465), ViewConfiguration.getDoubleTapTimeout() >> 16, "", "").intern());

        int i = at_2.n_2 + 71;
        at_2.o = i % 128;
        int i1 = i % 2;
        adManager.s();
        if (i1 == 0) {
            throw null;
        }

        // stateCounter is derived from the lastState written at the top, so the two statics
        // advance in lockstep on each run.
        int i2 = lastState + 19;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }
}
