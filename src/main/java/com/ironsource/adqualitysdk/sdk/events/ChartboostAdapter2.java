/*
 * Supplies the Chartboost entry for the adapter set: getSdkClass returns the Chartboost class,
 * getClassName and getAdapterName build their strings via decodeLiteral, and getBridge wraps the
 * class name in a ChartboostAdapter. decodeLiteral copies a slice of alphabet described by a
 * four-int header. It then applies, in fixed order, an optional bit-driven doubling, a left
 * rotation, a reversal and a subtraction. All of this runs under the DecodeState2 lock, because
 * its loop index is a shared static field.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.chartboost.sdk.Chartboost;

public final class ChartboostAdapter2 extends AdapterBase {
    public static int counter;
    public static int index = 1;
    public static final char[] alphabet = {};

    // Decodes an obfuscated literal from a slice of alphabet, using bit flags, rotation, reversal and an offset.
    public static String decodeLiteral(int[] int1, String olbj, boolean flag) {
        try {
            byte[] body = null;
            if (olbj != null)
                body = olbj.getBytes("");
            int i = 0;
            synchronized (DecodeState2.lock) {
                // int1 must hold at least four values: start and length pick the alphabet slice,
                // offset is subtracted at the end, and step is the rotation amount; a shorter
                // array throws ArrayIndexOutOfBoundsException.
                int start = int1[0];
                int length = int1[1];
                int offset = int1[2];
                int step = int1[3];
                char[] chars = new char[length];
                System.arraycopy(alphabet, start, chars, (int) 0, (int) chars.length);
                if (body != null) {
                    char[] temp = new char[chars.length];
                    char previous = '\0';
                    for (DecodeState2.index = (int) 0; DecodeState2.index < chars.length; ++DecodeState2.index) {
                        i = DecodeState2.index;
                        // When body is present, each output char is twice the input char, plus 1
                        // when the matching byte is 1, minus the previous output; for example,
                        // chars 5 then 7 with bytes 1 and 0 give 11, then 14 - 11 = 3.
                        temp[i] = (((int) body[i] == (int) 1) ?
                                (char) ((chars[i] << 1) + 1 - previous) : (char) ((chars[i] << 1) - previous));
                        previous = temp[i];
                    }
                    chars = temp;
                }
                if (step > 0) {
                    char[] temp = new char[chars.length];
                    System.arraycopy(chars, (int) 0, temp, (int) 0, (int) (chars.length));
                    // Rotates left by step: for length 5 and step 2, abcde becomes cdeab; a step
                    // larger than the length makes a copy length negative and throws.
                    System.arraycopy(temp, (int) (int) 0, chars, (int) (chars.length - step), (int) step);
                    System.arraycopy(temp, (int) step, chars, (int) 0, (int) (chars.length - step));
                }
                if (flag) {
                    char[] temp = new char[chars.length];
                    for (DecodeState2.index = (int) 0; DecodeState2.index < chars.length; ++DecodeState2.index) {
                        temp[DecodeState2.index] = (char) (chars[(int) (chars.length - DecodeState2.index - 1)]);
                    }
                    chars = temp;
                }
                if (offset > 0) {
                    for (DecodeState2.index = (int) 0; DecodeState2.index < chars.length; ++DecodeState2.index) {
                        i = DecodeState2.index;
                        // Subtracts int1[2] directly, the same value that was read into offset.
                        chars[i] -= int1[2];
                    }
                }
                return new String(chars);
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final AdClassRegistryBase getBridge() {
        // Built from getClassName(), which also rewrites index.
        ChartboostAdapter bridge = new ChartboostAdapter(getClassName());
        int i = index + 53;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 27 / 0;
        }
        return bridge;
    }

    @Override
    public final String getAdapterName() {
        int i = counter + 17;
        index = i % 128;
        String str = null;
        // The parity of counter + 17 decides only whether decodeLiteral reverses its output.
        if (i % 2 == 0) {
            str = decodeLiteral(new int[]{}, "", false).intern();
        } else {
            str = decodeLiteral(new int[]{}, "", true).intern();
        }
        index = (counter + 107) % 128;
        return str;
    }

    @Override
    public final String getClassName() {
        int i = counter + 99;
        index = i % 128;
        String str = null;
        if (i % 2 == 0) {
            str = decodeLiteral(new int[]{}, null, false).intern();
        } else {
            str = decodeLiteral(new int[]{}, null, true).intern();
        }
        return str;
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 3;
        index = i % 128;
        if (i % 2 == 0) {
            Class<Chartboost> sdkClass = Chartboost.class;
            throw null;
        }
        return Chartboost.class;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
