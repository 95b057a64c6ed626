/*
 * Runs list operations for bridge calls. map and filter apply a TypeTokenHolder callback to each
 * element of a list argument, and mapAndDiscard runs map without returning its result. Each
 * callback call gets the element first, followed by any extra arguments. It resolves against the
 * caller's bridge unless a MessageBridge sits at position 2. On any exception the failure is
 * logged under the bridge's tag and the original list comes back. The static guard and seed fields
 * are counters shared by every method here.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ListBridgeFunctions extends BridgeBase {

    public static int guard;
    public static int seed = 1;

    // Decodes an encoded string with a keystream derived from the key text.
    public static String decode(char keyPart, int offset, String input, String keyText) {
        char[] key = keyText.toCharArray();
        char[] carryInit = "".toCharArray();
        char[] data = input.toCharArray();
        // KeystreamState holds the shared index and current keystream value, so this lock keeps
        // concurrent calls from overwriting each other's progress.
        synchronized (KeystreamState.lock) {
            char[] state = key.clone();
            char[] carry = carryInit.clone();
            state[0] = (char) (keyPart ^ state[0]);
            carry[2] += (char) offset;
            int length = data.length;
            char[] result = new char[length];
            KeystreamState.index = 0;
            while (KeystreamState.index < length) {
                int position = KeystreamState.index;
                int next = (position + 2) % 4;
                int last = (position + 3) % 4;
                char carried = carry[next];
                // The state word at position mod 4 is multiplied by 32718, the carry from two
                // slots ahead is added, and the remainder mod 65535 is kept. For example, state 2
                // with carry 0 gives 65436. The quotient of the same sum becomes the next carry.
                char keystream = (char) ((state[position % 4] * 32718 + carried) % 65535);
                KeystreamState.current = keystream;
                carry[last] = (char) ((state[last] * 32718 + carried) / 65535);
                state[last] = keystream;
                result[position] = (char) ((data[position] ^ keystream) ^ 47137);
                KeystreamState.index = position + 1;
            }
            return new String(result);
        }
    }

    public final Object map(final MessageBridge messageBridge, final List<Object> objects) {
        // The list is read before the try block so that the catch block can still return it.
        List<?> value = getArg(objects, 0, List.class);
        try {
            TypeTokenHolder fn = getArg(objects, 1, TypeTokenHolder.class);
            List<Object> otherArgs = new ArrayList<>();
            MessageBridge bridge = messageBridge;
            // Accepted layouts are [list, fn], [list, fn, bridge, extras...] and [list, fn,
            // extras...]. Extras start at index 3 when a MessageBridge is at index 2, and at index
            // 2 otherwise.
            if (objects.size() > 2) {
                if (hasArg(objects, 2, MessageBridge.class)) {
                    int i = guard + 107;
                    seed = i % 128;
                    if (i % 2 == 0) {
                        bridge = getArg(objects, 2, MessageBridge.class);

                        if (objects.size() > 4) {
                            otherArgs = getRest(3, objects);
                        }
                    } else {
                        bridge = getArg(objects, 2, MessageBridge.class);

                        if (objects.size() > 3) {
                            otherArgs = getRest(3, objects);
                        }
                    }
                } else {
                    otherArgs = getRest(2, objects);
                }
            }
            List<Object> result = new ArrayList<>();
            for (int i = 0; i < value.size(); i++) {
                guard = (seed + 27) % 128;
                // The element is pushed to the front for one call and removed afterwards, so a
                // single argument list is reused. For example, extras [x] over [a, b] give the
                // calls (a, x) and then (b, x).
                otherArgs.add(0, value.get(i));
                // getValue unwraps each callback result, so the output keeps the input's order and
                // size.
                result.add(fn.resolve(bridge.getHandler(), bridge, otherArgs).getValue());
                otherArgs.remove(0);
            }
            return result;
        } catch (Exception exception) {
            // A failure anywhere, including inside a callback, discards the partial result, and
            // the unmapped input list is returned.
            String tag = messageBridge.buildTag();
            float maxVolume = AudioTrack.getMaxVolume();
            Log2.logError(tag,
                    decode((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            626564357 - Color.red(0), "", "").intern(),
                    exception);
            return value;
        }
    }

    /**
     * map is called only for the effects of its callbacks; the mapped list it builds is dropped.
     */
    public final Object mapAndDiscard(final MessageBridge messageBridge, final List<Object> objects) {
        guard = (seed + 109) % 128;
        map(messageBridge, objects);
        int i = guard + 37;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Keeps, in their original order, the elements whose callback result reports isTrue. Arguments
     * follow the same layout as map.
     */
    public final Object filter(final MessageBridge messageBridge, final List<Object> objects) {
        List<?> origin = getArg(objects, 0, List.class);
        List<Object> result = new ArrayList<>();
        try {
            TypeTokenHolder fn = getArg(objects, 1, TypeTokenHolder.class);
            List<Object> otherArgs = new ArrayList<>();
            MessageBridge bridge = messageBridge;
            if (objects.size() > 2) {
                if (hasArg(objects, 2, MessageBridge.class)) {
                    bridge = getArg(objects, 2, MessageBridge.class);

                    if (objects.size() > 3) {
                        otherArgs = getRest(3, objects);
                    }
                } else {
                    otherArgs = getRest(2, objects);
                }
            }

            for (int i = 0; i < origin.size(); i++) {
                guard = (seed + 65) % 128;
                otherArgs.add(0, origin.get(i));
                if (fn.resolve(bridge.getHandler(), bridge, otherArgs).isTrue()) {
                    guard = (seed + 39) % 128;
                    result.add(origin.get(i));
                }
                otherArgs.remove(0);
            }
            guard = (seed + 97) % 128;
        } catch (Exception exception) {
            Log2.logError(messageBridge.buildTag(),
                    decode((char) (Gravity.getAbsoluteGravity(0, 0) + 45699), View.MeasureSpec.getSize(0),
                            "", "").intern(),
                    exception);
            // If an exception occurs, the whole unfiltered list is returned, including elements
            // the callback had already rejected.
            return origin;
        }

        return result;
    }
}
