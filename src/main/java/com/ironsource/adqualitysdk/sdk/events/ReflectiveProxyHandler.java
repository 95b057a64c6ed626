/*
 * Handles calls on generated proxies by turning each one into an event sent through
 * bridge.getInfo().onEvent. The event name is eventName, a decoded separator and the invoked
 * method's name; the values are the call's arguments combined with the proxy through
 * ArgumentCollector, nested as a single element when wrapArgs is set. Exceptions while building or
 * sending are caught and logged with the method and event names. decodeChars turns pairs of key
 * ints into characters with a 16-round Feistel-style block loop whose working state lives in
 * CipherState under its lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectiveProxyHandler implements ProxyFactory.ProxyInvoker {

    public MessageBridge bridge;

    public String eventName;

    public boolean wrapArgs;

    @Override
    public void invoke(Object proxy, Method method, Object[] args) {
        // Control-flow counters; an odd step always faults.
        int step = phase + 121;
        stateIndex = step % 128;
        // Fields are copied to locals so the catch block logs the same bridge and name that were
        // used.
        MessageBridge bridge = this.bridge;
        String eventName = this.eventName;
        try {
            if (step % 2 != 0) {
                throw null;
            }
            List<Object> values;
            // A null method sends nothing and logs nothing.
            if (method == null) {
                return;
            }
            String finalName = eventName + decodeChars((ViewConfiguration.getScrollBarSize() >> 8) + 1, new int[]{-2133936602, 2133640785}).intern() + method.getName();
            // The proxy must implement ProxyMarker; otherwise the ClassCastException is caught and
            // logged.
            ProxyMarker marker = (ProxyMarker) proxy;
            if (args != null) {
                // Arrays.asList gives a fixed-size list backed by the argument array itself.
                values = Arrays.asList(args);
            } else {
                // A call with no arguments arrives with null args and is given an empty list.
                values = new ArrayList<>();
                phase = (stateIndex + 79) % 128;
            }
            values = ArgumentCollector.collect(values, new Object[]{marker});
            if (wrapArgs) {
                phase = (stateIndex + 69) % 128;
                List<Object> wrapped = new ArrayList<>();
                // The list returned by collect becomes the only element, e.g. a list L is sent as
                // [L].
                wrapped.add(values);
                values = wrapped;
            } else {
                stateIndex = (phase + 45) % 128;
            }
            bridge.getInfo().onEvent(finalName, values);
        } catch (Exception e) {
            Log2.logError(bridge.buildTag(), decodeChars(Drawable.resolveOpacity(0, 0) + 15, new int[]{}).intern() + method.getName() + decodeChars((android.os.Process.myPid() >> 22) + 11, new int[]{}).intern() + eventName + decodeChars(9 - (ViewConfiguration.getTapTimeout() >> 16), new int[]{}).intern(), e);
        }
    }

    /**
     * stateIndex and phase are shared by all instances and updated on every call.
     */
    public static int stateIndex = 0;
    public static int phase = 1;

    public static final int[] EMPTY_KEYS = {};

    // Decodes an obfuscated string constant of the given length.
    public static String decodeChars(int length, int[] keys) {
        synchronized (CipherState.lock) {
            char[] word = new char[4];
            // Each key int yields two 16-bit characters, so out is twice the key count long.
            char[] out = new char[keys.length << 1];
            int[] schedule = EMPTY_KEYS.clone();
            CipherState.index = 0;
            // Keys are consumed two at a time, each pair forming one 64-bit block.
            while (CipherState.index < keys.length) {
                int pos = CipherState.index;
                int part = keys[pos];
                word[0] = (char) (part >> 16);
                word[1] = (char) (part);
                pos++;
                part = keys[pos];
                word[2] = (char) (part >> 16);
                word[3] = (char) (part);
                // left and right rebuild the two 32-bit halves from the four 16-bit chars.
                CipherState.left = (word[0] << 16) + word[1];
                CipherState.right = (word[2] << 16) + word[3];
                CipherState.schedule(schedule);
                // Each round XORs left with the next round key, mixes it, XORs with right and
                // swaps the halves.
                for (int i = 0; i < 16; i++) {
                    int mixed = CipherState.mix(CipherState.left ^= schedule[i]) ^ CipherState.right;
                    CipherState.right = CipherState.left;
                    CipherState.left = mixed;
                }
                // Undoes the last swap and applies the final two round keys to the halves.
                int swapped = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swapped ^ schedule[16];
                CipherState.left ^= schedule[17];
                word[0] = (char) (CipherState.left >>> 16);
                word[1] = (char) (CipherState.left);
                word[2] = (char) (CipherState.right >>> 16);
                word[3] = (char) (CipherState.right);
                CipherState.schedule(schedule);
                // Block k writes out[2k] to out[2k+3]; e.g. index 2 fills positions 4 to 7.
                int i = CipherState.index << 1;
                out[i] = word[0];
                out[i + 1] = word[1];
                out[i + 2] = word[2];
                out[i + 3] = word[3];
                CipherState.index += 2;
            }
            // Only the first length characters are returned; any beyond that are dropped.
            return new String(out, 0, length);
        }
    }
}
