/*
 * On each layout pass of the view it is attached to, asks handler to collect entries for target
 * into a new list. Only when something was collected does it find the target's view, detach itself
 * from that view if handler.options.enabled is false, then track the entries and report the first
 * one into a new JSONObject. Any Throwable on this path is logged through ErrorReporter and the
 * callback returns normally. decryptString produces one output character per input character from
 * a keystream it derives from the mask, key and salt under CipherState2's lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {

    public static int flowSeed;

    public static int flowState = 1;

    public BaseHandler handler;

    public Object target;

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BaseHandler baseHandler = handler;
        Object target = this.target;
        try {
            // A fresh list per pass means nothing collected earlier carries over.
            ArrayList registry = new ArrayList<>();
            baseHandler.collect(target, registry);
            if (!registry.isEmpty()) {
                // Control-flow counters; an even step always faults.
                int step = flowSeed + 107;
                flowState = step % 128;
                if (step % 2 == 0) {
                    baseHandler.findView(target);
                    throw null;
                }
                View view = baseHandler.findView(target);
                // After detaching, later layouts no longer call this listener, but this pass still
                // tracks and reports.
                if (view != null && !baseHandler.options.enabled) {
                    view.removeOnLayoutChangeListener(this);
                }
                baseHandler.track(target, registry);
                JSONObject info = new JSONObject();
                // Only the first collected entry is reported.
                baseHandler.report(info, registry.get((0)), target);
            }
        } catch (Throwable t) {
            char firstKey = (char) (-16727976 - Color.rgb(0, 0, 0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The salt is a constant plus the sign of the scroll friction: -1, 0 or 1.
            String tag = decryptString(firstKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1095484235, "", "").intern();
            char secondKey = (char) Gravity.getAbsoluteGravity(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.logErrorFull(tag, decryptString(secondKey, -863455626 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "", "").intern(), t, false);
            // Returning here skips the counter update at the end of the method.
            return;
        }
        flowSeed = (flowState + 87) % 128;
    }

    // Decodes an obfuscated string constant.
    public static String decryptString(char key, int salt, String encData, String mask) {
        synchronized (CipherState2.lock) {
            // The output length always equals the length of encData.
            int decLen = encData.length();
            char[] maskChars = mask.toCharArray();
            char[] expandedKey = new char[decLen];
            char[] state = "".toCharArray();
            maskChars[0] = (char) (maskChars[0] ^ key);
            state[2] = (char) (state[2] + (char) (salt));
            for (CipherState2.i = 0; CipherState2.i < decLen; CipherState2.i++) {
                // The three indices cycle over four slots; for i = 5 they are 1, 3 and 0.
                int idx = CipherState2.i % 4;
                int next = (CipherState2.i + 2) % 4;
                int last = (CipherState2.i + 3) % 4;
                char carry = state[next];
                // Each step multiplies a mask slot by 32718 and adds the carry; the remainder mod
                // 65535 is the keystream character and the quotient becomes the next carry.
                CipherState2.char0 = (char) ((maskChars[idx] * 32718 + carry) % 65535);
                state[last] = (char) ((maskChars[last] * 32718 + carry) / 65535);
                maskChars[last] = CipherState2.char0;
                // Each input character is XORed with the keystream character and a fixed constant.
                expandedKey[CipherState2.i] = (char) (int) ((long) (encData.charAt(CipherState2.i) ^ CipherState2.char0) ^ 1905982161 ^ 0);
            }
            return new String(expandedKey);
        }
    }
}
