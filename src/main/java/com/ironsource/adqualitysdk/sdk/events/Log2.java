/*
 * Sends log and error reports under tags that carry a decoded prefix, and decodes such strings
 * from pairs of packed ints. logInfo passes the prefixed tag to AdQualityLog, and logError passes
 * it to ErrorReporter together with a hash of the message. decryptString runs a sixteen-round
 * Feistel network over each pair of ints, using static fields of BlockCipher that it guards with
 * BlockCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.ViewConfiguration;

public final class Log2 {

    // Counters driving the obfuscated control flow
    public static int guardState = 1;
    public static int guardCount;

    /**
     * Prefixes the tag with a decoded string whose length argument is the jump tap timeout shifted
     * right by 16 plus 4, which is 4 whenever that timeout is below 65536 ms.
     */
    public static void logInfo(String tag, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(decryptString((ViewConfiguration.getJumpTapTimeout() >> 16) + 4, new int[]
                {788138401, -1801015166}).intern());
        AdQualityLog.logInfoUnchecked(builder.append(tag).toString(), message);
        guardState = (guardCount + 11) % 128;
    }

    public static void logError(String tag, String str, Throwable th) {
        guardCount = (guardState + 15) % 128;
        StringBuilder builder = new StringBuilder();
        builder.append(decryptString((ViewConfiguration.getTapTimeout() >> 16) + 4, new int[]
                {-439434160, -382290117}).intern());
        // The hexadecimal hashCode of the message goes along as an identifier, so equal messages
        // give equal values; str must be non-null for hashCode to run.
        ErrorReporter.report(builder.append(tag).toString(), str, Integer.toHexString(str.hashCode()), th, null, false);
        int state = guardState;
        int i = state + 35;
        guardCount = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        state += 21;
        guardCount = state % 128;
        if (state % 2 != 0) {
            int i1 = 59 / 0;
        }
    }

    public static final int[] subkeys = {};

    // Decodes an obfuscated string stored as pairs of 32-bit blocks
    public static String decryptString(int cols, int[] fNumbers) {
        // cols is the length of the result and must not exceed twice fNumbers.length, or the
        // String constructor throws; BlockCipher.left, right and index are static and shared, so
        // the whole decode holds BlockCipher.lock.
        synchronized (BlockCipher.lock) {
            char[] charArray = new char[4];
            char[] obj = new char[fNumbers.length << 1];
            // The decode works on a copy of subkeys, and permute receives that copy before and
            // after each block.
            int[] keys = (int[]) subkeys.clone();
            BlockCipher.index = 0;
            while (true) {
                int position = BlockCipher.index;
                if (position >= fNumbers.length) {
                    return new String(obj, 0, cols);
                }
                // Each pass reads two ints as one 64-bit block, so fNumbers needs an even length
                // for position+1 to stay in range.
                int first = fNumbers[position];
                char c0 = charArray[0] = (char) (first >> 16);
                char c1 = charArray[1] = (char) first;
                position++;
                int second = fNumbers[position];
                char c2 = charArray[2] = (char) (second >> 16);
                char c3 = charArray[3] = (char) second;
                BlockCipher.left = (c0 << 16) + c1;
                BlockCipher.right = (c2 << 16) + c3;
                BlockCipher.permute(keys);
                // In each round, left is XORed with keys[round], passed through feistel and XORed
                // into right, and then the halves swap.
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockCipher.feistel(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int previous = BlockCipher.left;
                    BlockCipher.left = mixed;
                    BlockCipher.right = previous;
                }
                // Undoes the swap from the last round, then XORs right with keys[16] and left with
                // keys[17], so keys needs at least 18 entries.
                int oldLeft = BlockCipher.left;
                int oldRight = BlockCipher.left = BlockCipher.right;
                BlockCipher.right = oldLeft;
                int newRight = oldLeft ^ keys[16];
                BlockCipher.right = newRight;
                int newLeft = keys[17] ^ oldRight;
                BlockCipher.left = newLeft;
                charArray[0] = (char) (newLeft >>> 16);
                charArray[1] = (char) newLeft;
                charArray[2] = (char) (newRight >>> 16);
                charArray[3] = (char) newRight;
                BlockCipher.permute(keys);
                int current = BlockCipher.index;
                // index counts ints and each int yields two chars, so the block that starts at int
                // 2n writes chars 4n to 4n+3; for two ints, the four chars land at positions 0 to
                // 3.
                int offset = current << 1;
                obj[offset] = charArray[0];
                obj[offset + 1] = charArray[1];
                obj[offset + 2] = charArray[2];
                obj[offset + 3] = charArray[3];
                BlockCipher.index = current + 2;
            }
        }
    }
}
