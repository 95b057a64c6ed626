/*
 * Builds an event and gives it to the af_2 sender looked up for the session's owner. ｋ decodes a
 * string with xorDecode and picks sdkKey: the appId, or a decoded default, when the config is in
 * debug mode, and null otherwise. It combines sdkKey with the owner's at_2, the force flag and the
 * ar_2 entry through js_2.ﾒ, then passes both values to the sender. A secure config then triggers
 * a further no-argument call on the sender. xorDecode shares d_2's static index and lock with
 * other users of d_2.
 */
package app.bridge;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.af_2;
import com.ironsource.adqualitysdk.sdk.events.ar_2;
import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.d_2;
import com.ironsource.adqualitysdk.sdk.events.gr_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.js_2;
import com.ironsource.adqualitysdk.sdk.events.n4_2;
import com.ironsource.adqualitysdk.sdk.events.o4_2;
import com.ironsource.adqualitysdk.sdk.events.s_2;

/**
 * Task that builds an event from the session's configuration and hands it to the sender.
 */
public final class DelayedKeyTask extends it {
    /**
     * Start of the chain session.a.c.c that leads to the ConfigRunnable read in ｋ.
     */
    public final n4_2 session;
    /**
     * Passed unchanged into js_2.ﾒ.
     */
    public final boolean force;

    public DelayedKeyTask(n4_2 session, boolean force) {
        this.session = session;
        this.force = force;
    }

    // XOR-encoded characters read by xorDecode.
    public static final char[] ENCODED_CHARS = {'t', '\uff6a', '\ufe6b', '\ufd27', '\ufc06', '\ufbeb', '\ufae8', 'n',
            '\uff6f', '\ufe58', '\ufd22'};

    /**
     * Decodes len chars starting at ENCODED_CHARS[i], each XORed with c and with the index times a
     * fixed constant truncated to char. The static d_2.ﾇ serves as the loop index, so the lock on
     * d_2.ﻛ keeps concurrent calls from sharing it. i + len must not exceed ENCODED_CHARS.length,
     * which is 11.
     */
    public static String xorDecode(int i, int len, char c) {
        synchronized (d_2.ﻛ) {
            char[] chars = new char[len];
            d_2.ﾇ = 0;
            while (d_2.ﾇ < len) {
                char ch = (char) (-8417682351647621350L * d_2.ﾇ ^ ENCODED_CHARS[i + d_2.ﾇ] ^ c);
                chars[d_2.ﾇ] = ch;
                d_2.ﾇ++;
            }
            return new String(chars);
        }
    }

    @Override
    public final void ｋ() {
        o4_2 stringDecodeTask = session.a;
        af_2 eventSender = s_2.e(stringDecodeTask.c.c.owner);

        long elapsedRealtime = SystemClock.elapsedRealtime();
        char escapeChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        String decodedString = xorDecode(ViewConfiguration.getScrollDefaultDelay() >> 16, (ViewConfiguration.getEdgeSlop() >> 16) + 7, escapeChar).intern();

        String sdkKey;
        ConfigRunnable configRunnable = stringDecodeTask.c.c;
        // Only a debug config supplies a key; otherwise null is passed on to js_2.ﾒ.
        if (configRunnable.debug) {
            sdkKey = configRunnable.appId;
            // A debug config without an appId falls back to a string decoded from ENCODED_CHARS.
            if (sdkKey == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                char escapeChar2 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                sdkKey = xorDecode(6 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4, escapeChar2).intern();
            }
        } else {
            sdkKey = null;
        }

        at_2 eventManager = s_2.h(stringDecodeTask.c.c.owner);
        gr_2 requestHolder = new gr_2(s_2.g(stringDecodeTask.c.c.owner));
        s_2.g(stringDecodeTask.c.c.owner);
        ar_2 configEntry = s_2.j(stringDecodeTask.c.c.owner);
        eventSender.ﾒ(decodedString, js_2.ﾒ(sdkKey, eventManager, force, configEntry));
        // When secure is set, ﾒ() with no arguments is called on a sender fetched anew for the
        // owner, after the event has been handed over.
        if (stringDecodeTask.c.c.secure) {
            s_2.e(stringDecodeTask.c.c.owner).ﾒ();
        }
    }

}
