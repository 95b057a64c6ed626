/*
 * Handles uncaught exceptions by reporting the throwable through jz.ﻐ with three strings built by
 * decodeString. It then runs the af_2 handler's ｋ step and forwards the same thread and throwable
 * to the handler kept in that af_2's n_2 field. decodeString turns a slice of encodedChars into a
 * String through four ordered steps under a shared lock.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.jz;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Source table for decodeString; each call copies a slice of it, so the offset and length it
     * is given must stay inside the array.
     */
    public static final char[] encodedChars = {};
    /**
     * Must be set before uncaughtException runs, because that method calls it without a check.
     */
    public com.ironsource.adqualitysdk.sdk.i.af_2 handler;

    // Decodes a slice of the shared character table: bit-shift chain, rotation, optional reversal, offset.
    public static String decodeString(String key, int[] iArr, boolean reverse) {
        try {
            // The key's bytes act as per-position flags in the shift step, so the key needs at
            // least as many bytes as the slice length.
            byte[] bytes = key.getBytes("");
            String result;
            // The loop index lives in the shared static i_2.ﾇ, which every loop here reads and
            // writes; the lock stops concurrent calls from moving each other's index.
            synchronized (com.ironsource.adqualitysdk.sdk.i.i_2.ﾒ) {
                // iArr holds four ints: start offset, slice length, a value subtracted from each
                // char, and a left-rotation count.
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = encodedChars;
                char[] cArr2 = new char[i2];
                // Throws IndexOutOfBoundsException if the offset plus the length runs past the
                // table's end.
                System.arraycopy(cArr, i, cArr2, 0, i2);
                if (bytes != null) {
                    char[] cArr3 = new char[i2];
                    com.ironsource.adqualitysdk.sdk.i.i_2.ﾇ = 0;
                    char previous = '\0';
                    while (true) {
                        int i5 = com.ironsource.adqualitysdk.sdk.i.i_2.ﾇ;
                        if (i5 >= i2) {
                            break;
                        }
                        // Each output char is twice the input, plus one when the key byte is 1,
                        // minus the previous output; for example, 65 with flag 1 and previous 0
                        // gives 131.
                        if (bytes[i5] == 1) {
                            cArr3[i5] = (char) ((cArr2[i5] << 1) + 1 - previous);
                        } else {
                            cArr3[i5] = (char) ((cArr2[i5] << 1) - previous);
                        }
                        previous = cArr3[i5];
                        com.ironsource.adqualitysdk.sdk.i.i_2.ﾇ = i5 + 1;
                    }
                    cArr2 = cArr3;
                }
                // Rotates left by i4; for example, "abcde" with i4 = 2 becomes "cdeab".
                if (i4 > 0) {
                    char[] cArr4 = new char[i2];
                    System.arraycopy(cArr2, 0, cArr4, 0, i2);
                    System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
                    System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
                }
                // Reversal runs after the rotation, and swapping the order would give a different
                // result.
                if (reverse) {
                    char[] cArr5 = new char[i2];
                    com.ironsource.adqualitysdk.sdk.i.i_2.ﾇ = 0;
                    while (true) {
                        int i6 = com.ironsource.adqualitysdk.sdk.i.i_2.ﾇ;
                        if (i6 >= i2) {
                            break;
                        }
                        cArr5[i6] = cArr2[(i2 - i6) - 1];
                        com.ironsource.adqualitysdk.sdk.i.i_2.ﾇ = i6 + 1;
                    }
                    cArr2 = cArr5;
                }
                // Subtraction on char wraps modulo 65536, so a value below the offset comes out as
                // a large char.
                if (i3 > 0) {
                    com.ironsource.adqualitysdk.sdk.i.i_2.ﾇ = 0;
                    while (true) {
                        int i7 = com.ironsource.adqualitysdk.sdk.i.i_2.ﾇ;
                        if (i7 >= i2) {
                            break;
                        }
                        cArr2[i7] = (char) (cArr2[i7] - iArr[2]);
                        com.ironsource.adqualitysdk.sdk.i.i_2.ﾇ = i7 + 1;
                    }
                }
                result = new String(cArr2);
            }
            return result;
        } catch (Throwable th) {
            // Any failure, such as an unknown charset or an out-of-range slice, leaves the method
            // as the original throwable with no wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        // The report is made first, before the af_2 step and the forwarding call.
        jz.ﻐ(decodeString("", new int[]{}, true).intern(), decodeString("", new int[]{}, false).intern(), decodeString("", new int[]{}, false).intern(), th);
        com.ironsource.adqualitysdk.sdk.i.af_2 eventSender = this.handler;
        // ｋ on the af_2 runs before the stored handler in n_2 receives the exception.
        eventSender.ｋ();
        int seed = com.ironsource.adqualitysdk.sdk.i.af_2.s;
        // For example, s = 126 gives t = 129 % 128 = 1; t is then overwritten from the same seed.
        com.ironsource.adqualitysdk.sdk.i.af_2.t = (seed + 3) % 128;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = eventSender.n_2;
        int i = seed + 21;
        com.ironsource.adqualitysdk.sdk.i.af_2.t = i % 128;
        if (i % 2 == 0) {
            int i2 = 71 / 0;
        }
        // Passes the original thread and throwable on unchanged.
        uncaughtExceptionHandler.uncaughtException(thread, th);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
