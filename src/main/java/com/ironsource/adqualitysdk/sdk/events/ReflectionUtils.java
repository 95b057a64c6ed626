/*
 * Reflection helpers for bridge calls: building instances through ReflectionInvoker, testing
 * whether a method call returns non-null, getting an array class, and narrowing a number to a
 * char. decodeBytes produces the text for createInstance's failure log from the alphabet table.
 * The static counter and sequence fields are counters shared by every method here.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionUtils extends BridgeBase {

    public static int counter = 1;
    public static final char[] alphabet = {};

    // Decodes an encoded string by looking up its reversed bytes in the alphabet.
    public static String decodeBytes(int mask, String in) throws UnsupportedEncodingException {

        byte[] input = (byte[]) in.getBytes("");

        // DecodeLocks holds the shared size and index, so the lock stops concurrent calls from
        // interleaving.
        synchronized (DecodeLocks.lock) {
            char[] alphabet = ReflectionUtils.alphabet;
            DecodeLocks.size = input.length;
            DecodeLocks.index = 0;
            char[] result = new char[DecodeLocks.size];

            while (DecodeLocks.index < DecodeLocks.size) {
                // Output position i takes input byte size-1-i, so the bytes are read back to
                // front. Each byte, shifted by mask, indexes the alphabet, and the entry found
                // there is reduced by 294.
                result[DecodeLocks.index] = (char) (
                    (
                        alphabet[
                            (int) (
                                mask + input[(DecodeLocks.size - 1) - DecodeLocks.index]
                            )
                        ] - 294
                    )
                );

                DecodeLocks.index = DecodeLocks.index + 1;
            }

            return new String(result);
        }
    }

    public static int sequence;
    public static Object createInstance(
            final MessageBridge messageBridge, final List<Object> objects)
            throws UnsupportedEncodingException {
        // Argument 0 is the class, argument 1 is the optional list of constructor arguments, and
        // argument 2 is the optional list of parameter types.
        Class<?> value = getArg(objects, 0, Class.class);
        List<Object> args = new ArrayList<>();
        if (objects.size() > 1) {
            args = getArg(objects, 1, List.class);
        }
        // types stays null when no types are given, which selects the construct overload that
        // works from the arguments alone.
        List<Class<?>> types = null;

        if (objects.size() > 2) {
            int i = sequence + 17;
            counter = i % 128;
            if (i % 2 != 0) {
                types = getArg(objects, 2, List.class);
            } else {
                types = getArg(objects, 2, List.class);
            }
        }

        try {
            if (types != null) {
                // The list is copied into an array of the same length. For example, [String.class,
                // int.class] gives a two-element Class[].
                Class<?>[] typesArray = new Class<?>[types.size()];
                types.toArray(typesArray);
                return ReflectionInvoker.construct(value, args, typesArray);
            } else {
                return ReflectionInvoker.construct(value, args);
            }
        } catch (Exception exception) {
            // The log message includes the class name, the arguments and, when they were given,
            // the types. null is returned instead of the exception being propagated.
            Log2.logError(
                    messageBridge.getCore().getTag(),
                    (decodeBytes((126 - TextUtils.indexOf("", '0')), "").intern()) + value.getName() + (decodeBytes((128 + (byte) KeyEvent.getModifierMetaStateMask()), "").intern()) + args + (types != null ? (decodeBytes((127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "").intern()) + types : ""),
                    exception);
            sequence = (counter + 99) % 128;
            return null;
        }
    }

    /**
     * Both arms of the condition make the same invokeMethod call with the target, the method name
     * and the argument list. The result is true exactly when that call returns non-null.
     */
    public static boolean isPresent(final List<Object> objects) {
        int i = counter + 35;
        sequence = i % 128;
        if (i % 2 != 0
                ? ReflectionInvoker.invokeMethod(
                getArg(objects, 0, Object.class),
                getArg(objects, 1, String.class),
                getArg(objects, 2, List.class)
        ) != null
                : ReflectionInvoker.invokeMethod(
                getArg(objects, 0, Object.class),
                getArg(objects, 1, String.class),
                getArg(objects, 2, List.class)
        ) != null) {
            int i1 = counter + 39;
            sequence = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * A zero-length array is created only to take its runtime class. For example, String.class
     * yields String[].class.
     */
    public static Class<?> arrayClassOf(final List<Object> objects) {
        counter = (sequence + 69) % 128;
        Class<?> cls = Array.newInstance(getArg(objects, 0, Class.class), 0)
                .getClass();
        int i = counter + 75;
        sequence = i % 128;
        if (i % 2 != 0) {
            int fault = 4 / 0;
        }
        return cls;
    }

    public static char toChar(final List<Object> objects) {
        int i = counter + 103;
        sequence = i % 128;
        char a = (char) (getArg(objects, 0, Number.class).intValue());
        counter = (sequence + 99) % 128;
        return a;
    }
}
