/*
 * An adapter specification for the MyTarget SDK, with names produced by decodeChars. decodeChars
 * copies a slice of charTable and then applies, in fixed order, a chain of doubling steps driven
 * by bits from the mix bytes, a rotation, an optional reversal and a per-char subtraction, all
 * while holding CharDecodeState.lock. createLoader wraps the decoded name in a MyTargetAdapter,
 * and getTargetClass returns MyTargetManager.class. The static cursor pair moves modulo 128 on
 * each override.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.my.target.common.MyTargetManager;

public final class MyTargetSpec extends AdapterBase {
  public static final char[] charTable = {};

  // Decodes a slice of the character table: settings hold offset, length, subtracted step and rotation split.
  public static String decodeChars(int[] settings, String code, boolean flipMixed) {
    final byte[] mix;
    try {
      // A checked encoding exception is rethrown unchecked through sneakyThrow, so the method
      // needs no throws clause.
      mix = code.getBytes("");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
    synchronized (CharDecodeState.lock) {
      int offset = settings[0];
      int length = settings[1];
      int step = settings[2];
      int splitIndex = settings[3];

      char[] source = MyTargetSpec.charTable;
      char[] result = new char[length];
      // offset + length must lie within charTable, or arraycopy throws IndexOutOfBoundsException.
      System.arraycopy(source, offset, result, 0, length);

      if (mix != null) {
        char[] temp = new char[length];
        char carry = 0;

        // Each output char is 2 * source + bit - previous output, so source values 5 and 7 with
        // bits 1 and 0 give 11 and then 14 - 11 = 3; mix needs at least length bytes.
        for (CharDecodeState.cursor = 0; CharDecodeState.cursor < length; CharDecodeState.cursor += 1) {
          if (mix[CharDecodeState.cursor] == 1) {
            temp[CharDecodeState.cursor] = (char) ((result[CharDecodeState.cursor] << 1) + 1 - carry);
          } else {
            temp[CharDecodeState.cursor] = (char) ((result[CharDecodeState.cursor] << 1) - carry);
          }
          carry = temp[CharDecodeState.cursor];
        }

        result = temp;
      }

      // Rotates left by splitIndex, so for length 5 and splitIndex 2 "abcde" becomes "cdeab".
      if (splitIndex > 0) {
        char[] left = new char[length];
        System.arraycopy(result, 0, left, 0, length);
        System.arraycopy(left, 0, result, length - splitIndex, splitIndex);
        System.arraycopy(left, splitIndex, result, 0, length - splitIndex);
      }

      if (flipMixed) {
        char[] reversed = new char[length];
        for (CharDecodeState.cursor = 0; CharDecodeState.cursor < length; CharDecodeState.cursor += 1) {
          reversed[CharDecodeState.cursor] = result[length - CharDecodeState.cursor - 1];
        }
        result = reversed;
      }

      // Reads settings[2], the same value as step, so a char of 100 with step 3 becomes 97.
      if (step > 0) {
        for (CharDecodeState.cursor = 0; CharDecodeState.cursor < length; CharDecodeState.cursor += 1) {
          result[CharDecodeState.cursor] -= settings[2];
        }
      }

      return new String(result);
    }
  }

  public static int nextCursor = 1;
  public static int lastCursor;

  @Override
  public final AdClassRegistryBase createLoader() {
    MyTargetAdapter myTargetAdapter = new MyTargetAdapter(this.getClassName());
    // getClassName changes only nextCursor, so from lastCursor 0 the step here is 93, which is
    // odd, and the adapter is returned with nextCursor set to 93.
    int step = MyTargetSpec.lastCursor + 93;
    MyTargetSpec.nextCursor = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return myTargetAdapter;
  }

  @Override
  public final String getAltName() {
    MyTargetSpec.lastCursor = (MyTargetSpec.nextCursor + 121) % 128;
    String intern = decodeChars(new int[]{}, "", true).intern();
    int step = MyTargetSpec.nextCursor + 123;
    MyTargetSpec.lastCursor = step % 128;
    if (step % 2 != 0) {
      // Always throws ArithmeticException on this branch.
      int divisionTrap = 29 / 0;
    }
    return intern;
  }

  @Override
  public final String getClassName() {
    int step = MyTargetSpec.lastCursor + 83;
    MyTargetSpec.nextCursor = step % 128;
    // Both branches make an identical call, so the parity here affects only nextCursor.
    return ((step % 2 == 0) ? decodeChars(new int[]{}, "", false) : decodeChars(new int[]{}, "", false)).intern();
  }

  @Override
  public final Class getTargetClass() {
    // With lastCursor 0, nextCursor becomes 117 and lastCursor becomes (117 + 11) % 128 = 0.
    MyTargetSpec.nextCursor = (MyTargetSpec.lastCursor + 117) % 128;
    Class<MyTargetManager> target = MyTargetManager.class;
    MyTargetSpec.lastCursor = (MyTargetSpec.nextCursor + 11) % 128;
    return target;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic casts are erased, so this cast does no check, and callers infer T as an unchecked
    // type; the RuntimeException return type lets a caller write throw sneakyThrow(...), although
    // the method itself never returns.
    throw (T) thrown;
  }

}
