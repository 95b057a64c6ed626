/*
 * An adapter specification for the FiveAd SDK: getClassName turns a fixed block array into a name
 * through decodeBlocks, createLoader wraps that name in a FiveAdAdapter, and getTargetClass hands
 * back FiveAd.class on its even branch. decodeBlocks works on static CipherState fields and holds
 * CipherState.lock for its whole run. Each override moves the static nextCursor/lastCursor pair by
 * a fixed addend modulo 128, and the parity of that sum picks the branch, so the outcome of a call
 * depends on which overrides ran before it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;

import com.five_corp.ad.FiveAd;

public final class FiveAdSpec extends AdapterBase {
  /**
   * Key material that each call clones, so whatever scramble does to the copy stays inside that
   * call; decodeBlocks reads entries 0 through 0x11 of the copy.
   */
  public static final int[] seedKeys = {};

  // Decodes a string packed as pairs of 32-bit blocks through a 16-round Feistel network.
  public static String decodeBlocks(int outputLength, int[] blocks) {
    // The lock is needed because cursor, left and right are static CipherState fields, and two
    // decodes running at once would overwrite each other's intermediate values.
    synchronized (CipherState.lock) {
      final int roundCount = 16;

      char[] shorts = new char[4];
      // Each pair of ints yields four chars, so four blocks give eight chars; blocks must have an
      // even length because the loop reads cursor + 1.
      char[] result = new char[blocks.length << 1];
      final int[] keySchedule = seedKeys.clone();

      for (CipherState.cursor = 0; CipherState.cursor < blocks.length; CipherState.cursor += 2) {
        // Each int is split into its high and low 16-bit halves; the cast to char keeps only the
        // low 16 bits, so the sign fill from >> does not matter (-1 >> 16 becomes 0xFFFF).
        shorts[0] = (char) (blocks[CipherState.cursor] >> 16);
        shorts[1] = (char) blocks[CipherState.cursor];
        shorts[2] = (char) (blocks[CipherState.cursor + 1] >> 16);
        shorts[3] = (char) blocks[CipherState.cursor + 1];

        // chars are unsigned, so (high << 16) + low rebuilds exactly the original 32 bits.
        CipherState.left = (shorts[0] << 16) + shorts[1];
        CipherState.right = (shorts[2] << 16) + shorts[3];

        CipherState.scramble(keySchedule);

        // Each round XORs the round key into left, mixes round(left) into right and swaps the
        // halves, which is the standard Feistel step.
        for (int round = 0; round < roundCount; round += 1) {
          CipherState.left ^= keySchedule[round];
          CipherState.right ^= CipherState.round(CipherState.left);
          int temp = CipherState.left;
          CipherState.left = CipherState.right;
          CipherState.right = temp;
        }

        // Undoes the swap left by the last round before the output whitening is applied.
        int swap = CipherState.left;
        CipherState.left = CipherState.right;
        CipherState.right = swap;

        // Output whitening uses key entries 16 and 17, so the schedule must hold at least 18 ints.
        CipherState.right ^= keySchedule[0x10];
        CipherState.left ^= keySchedule[0x11];

        shorts[0] = (char) (CipherState.left >>> 16);
        shorts[1] = (char) (CipherState.left);
        shorts[2] = (char) (CipherState.right >>> 16);
        shorts[3] = (char) (CipherState.right);

        CipherState.scramble(keySchedule);

        // cursor << 1 maps an int index to a char index, so cursor 2 writes chars 4 through 7.
        result[CipherState.cursor << 1] = shorts[0];
        result[(CipherState.cursor << 1) + 1] = shorts[1];
        result[(CipherState.cursor << 1) + 2] = shorts[2];
        result[(CipherState.cursor << 1) + 3] = shorts[3];
      }
      // outputLength may not exceed 2 * blocks.length, or the String constructor throws
      // StringIndexOutOfBoundsException.
      return new String(result, 0, outputLength);
    }
  }

  /**
   * Both cursors start out non-negative and are only ever set to a sum modulo 128, so they stay in
   * 0..127.
   */
  public static int nextCursor = 1;
  public static int lastCursor;

  @Override
  public final AdClassRegistryBase createLoader() {
    // getClassName runs first and sets lastCursor; with nextCursor 1 it gives step 58, so
    // lastCursor becomes 58 and this line then sets nextCursor to (58 + 77) % 128 = 7.
    FiveAdAdapter fiveAdAdapter = new FiveAdAdapter(this.getClassName());
    FiveAdSpec.nextCursor = (FiveAdSpec.lastCursor + 77) % 128;
    return fiveAdAdapter;
  }

  @Override
  public final String getAltName() {
    // With nextCursor 1 the step is 40, which is even and so selects the second decode.
    int step = FiveAdSpec.nextCursor + 39;
    FiveAdSpec.lastCursor = step % 128;
    int[] blocks = {};
    return ((step % 2 != 0) ? decodeBlocks(46 << TextUtils.getCapsMode("", 1, 1), blocks) : decodeBlocks(23 - TextUtils.getCapsMode("", 0, 0), blocks)).intern();
  }

  @Override
  public final String getClassName() {
    // Both branches decode the same four blocks and differ only in the length they ask for.
    int step = FiveAdSpec.nextCursor + 57;
    FiveAdSpec.lastCursor = step % 128;
    String decoded;
    if (step % 2 != 0) {
      int[] blocks = {-2083781859, -451212026, 328758510, 1658147299};
      decoded = decodeBlocks(39 - TextUtils.indexOf("", ""), blocks);
    } else {
      int[] blocks = {-2083781859, -451212026, 328758510, 1658147299};
      decoded = decodeBlocks(6 - TextUtils.indexOf("", ""), blocks);
    }
    return decoded.intern();
  }

  @Override
  public final Class getTargetClass() {
    // With nextCursor 1 the step is 122, which is even, so the method returns FiveAd.class at the
    // last line.
    int step = FiveAdSpec.nextCursor + 121;
    FiveAdSpec.lastCursor = step % 128;
    if (step % 2 != 0) {
      Class<FiveAd> target = FiveAd.class;
      // Always throws ArithmeticException on this branch.
      int divisionTrap = 81 / 0;
      return target;
    }
    return FiveAd.class;
  }

}
