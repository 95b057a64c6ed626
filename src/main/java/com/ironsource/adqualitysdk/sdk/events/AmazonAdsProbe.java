/*
 * Supplies the adapter description for the ad library whose request class is DTBAdRequest: its
 * target class, two decoded name strings and a loader built around the SDK name. The names come
 * from decode, which rebuilds text from a slice of the static encoded table while holding a shared
 * lock. createLoader calls getSdkName, so the loader receives the same interned name string. Each
 * overriding method also advances the static counter and cursor fields, which the modulo 128 keeps
 * between 0 and 127.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBAdRequest;

public final class AmazonAdsProbe extends AdapterBase {
    public static int counter;
    public static int cursor = 1;
    public static final char[] encoded = {};

    // Decodes an obfuscated string constant from the encoded table.
    public static String decode(String s, int[] params) {
        // Works in up to four passes on a copy of the slice: a chained unfold against the previous
        // output char, a left rotation, a reversal and a subtraction. Any Throwable, such as a
        // start or length outside the table, leaves unchanged through sneakyThrow.
        try {
            byte[] bytes = s.getBytes("");
            // The loop position lives in the static DecodeState2.index, which RuleSequence.decode
            // also uses under this same lock, so holding it keeps concurrent decodes from
            // overwriting each other's position.
            synchronized (DecodeState2.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = AmazonAdsProbe.encoded;
                char[] cs = new char[length];
                System.arraycopy(table, start, cs, 0, length);
                if (bytes != null) {
                    char[] cs1 = new char[length];
                    DecodeState2.index = 0;
                    char previous = '\0';
                    while (true) {
                        int i4 = DecodeState2.index;
                        if (i4 >= length) {
                            break;
                        }
                        // Each output char is twice the input char plus the flag bit, minus the
                        // previous output char; inputs 3 and 5 with bytes 1 and 0 give 6 + 1 - 0 =
                        // 7, then 10 - 7 = 3.
                        if (bytes[i4] == 1) {
                            cs1[i4] = (char) ((cs[i4] << 1) + 1 - previous);
                        } else {
                            cs1[i4] = (char) ((cs[i4] << 1) - previous);
                        }
                        previous = cs1[i4];
                        i4++;
                        DecodeState2.index = i4;
                    }
                    cs = cs1;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab; a rotation larger than length gives a negative copy length and arraycopy
                // throws.
                if (rotation > 0) {
                    char[] cs1 = new char[length];
                    System.arraycopy(cs, 0, cs1, 0, length);
                    int i4 = length - rotation;
                    System.arraycopy(cs1, 0, cs, i4, rotation);
                    System.arraycopy(cs1, rotation, cs, 0, i4);
                }
                // Unlike the same step in RuleSequence.decode, this reversal is unconditional.
                char[] reversed = new char[length];
                DecodeState2.index = 0;
                while (true) {
                    int i4 = DecodeState2.index;
                    if (i4 >= length) {
                        break;
                    }
                    reversed[i4] = cs[length - i4 - 1];
                    i4++;
                    DecodeState2.index = i4;
                }
                // Every char is lowered by params[2], and char arithmetic wraps within 16 bits.
                if (shift > 0) {
                    DecodeState2.index = 0;
                    while (true) {
                        int i4 = DecodeState2.index;
                        if (i4 >= length) {
                            break;
                        }
                        reversed[i4] -= params[2];
                        i4++;
                        DecodeState2.index = i4;
                    }
                }
                return new String(reversed);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AdClassRegistryBase createLoader() {
        // The loader is constructed with the interned SDK name before the counter moves.
        AmazonAdHelper amazonAdHelper = new AmazonAdHelper(getSdkName());
        counter = (cursor + 41) % 128;
        return amazonAdHelper;
    }

    @Override
    public final String getAdapterName() {
        counter = (cursor + 35) % 128;
        // intern returns the pooled canonical instance, so repeated calls hand back the identical
        // String object.
        String str = decode("",
                new int[]{}).intern();
        int i = counter + 35;
        cursor = i % 128;
        if (i % 2 == 0) {
            int unused = 92 / 0;
        }
        return str;
    }

    @Override
    public final String getSdkName() {
        counter = (cursor + 119) % 128;
        String str = decode("", new int[]{}).intern();
        int i = counter + 81;
        cursor = i % 128;
        if (i % 2 == 0) {
            int unused = 44 / 0;
        }
        return str;
    }

    @Override
    public final Class getTargetClass() {
        int i = cursor = (counter + 65) % 128;
        // A direct class literal means resolving this method needs DTBAdRequest on the classpath,
        // otherwise the JVM raises NoClassDefFoundError.
        Class<DTBAdRequest> cls = DTBAdRequest.class;
        int i1 = i + 81;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = 78 / 0;
        }
        return cls;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
