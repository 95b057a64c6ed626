/*
 * An adapter specification for the Moloco SDK, with names produced by decodePairs, a 16-round
 * TEA-style decryption over consecutive char pairs that holds the PairDecodeState lock.
 * createLoader passes the decoded class name into a MolocoAdapter, and getTargetClass returns
 * Moloco.class on its even branch. Each override shifts the static cursor pair modulo 128 and
 * branches on parity.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.moloco.sdk.publisher.Moloco;

public final class MolocoSpec extends AdapterBase {
  // Decodes character pairs with a 16-round TEA-style cipher.
  public static String decodePairs(int length, String word) {
    // The loop consumes chars two at a time, so word must have an even length.
    char[] fifth = word.toCharArray();

    synchronized (PairDecodeState.lock) {
      int rounds = 16;
      char[] blocks = new char[fifth.length];
      PairDecodeState.cursor = 0;
      char[] xy = new char[2];

      while (PairDecodeState.cursor < fifth.length) {
        xy[0] = fifth[PairDecodeState.cursor];
        xy[1] = fifth[PairDecodeState.cursor + 1];

        // acc is an int, so it goes negative over the 16 rounds (58224 - 16 * 40503 = -589824);
        // each compound -= on a char narrows the result back to 16 bits.
        int acc = 58224;

        for (int i = 0; i < rounds; i++) {
          // xy[1] is updated before xy[0], and the update to xy[0] uses the new xy[1]; swapping
          // the order would no longer invert the pair.
          xy[1] -= ((xy[0] + acc) ^ ((xy[0] << 4) + 19812) ^ ((xy[0] >>> 5) + 4974));
          xy[0] -= (((xy[1] >>> 5) + 59039) ^ ((xy[1] + acc) ^ ((xy[1] << 4) + 23171)));
          acc -= 40503;
        }

        blocks[PairDecodeState.cursor] = xy[0];
        blocks[PairDecodeState.cursor + 1] = xy[1];
        PairDecodeState.cursor += 2;
      }

      // length may not exceed word.length().
      return new String(blocks, 0, length);
    }
  }

  public static int nextCursor = 1;
  public static int lastCursor;

  @Override
  public final AdClassRegistryBase createLoader() {
    // getClassName changes only nextCursor, so from lastCursor 0 the step here is 45, which is
    // odd, and the method returns the adapter with nextCursor set to 45.
    MolocoAdapter molocoAdapter = new MolocoAdapter(this.getClassName());
    int step = MolocoSpec.lastCursor + 45;
    MolocoSpec.nextCursor = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return molocoAdapter;
  }

  @Override
  public final String getAltName() {
    MolocoSpec.nextCursor = (MolocoSpec.lastCursor + 77) % 128;
    // The right shift by 16 discards the low bits, so any fading-edge length below 65536 adds 0 to
    // the 31.
    String intern = decodePairs((ViewConfiguration.getFadingEdgeLength() >> 16) + 31, "").intern();
    MolocoSpec.lastCursor = (MolocoSpec.nextCursor + 39) % 128;
    return intern;
  }

  @Override
  public final String getClassName() {
    MolocoSpec.nextCursor = (MolocoSpec.lastCursor + 75) % 128;
    long threadTime = SystemClock.currentThreadTimeMillis();
    // The nested ternary is a sign test: 1 for any time above -1 (length 6), 0 for exactly -1
    // (length 7) and -1 below that (length 8).
    String intern = decodePairs(7 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), "").intern();
    MolocoSpec.nextCursor = (MolocoSpec.lastCursor + 71) % 128;
    return intern;
  }

  @Override
  public final Class getTargetClass() {
    // next is captured before lastCursor is written twice; the second write wins, so with
    // nextCursor 1 the step is 54, which is even and returns Moloco.class.
    int next = MolocoSpec.nextCursor;
    MolocoSpec.lastCursor = (next + 11) % 128;
    Class<Moloco> target = Moloco.class;
    int step = next + 53;
    MolocoSpec.lastCursor = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return target;
  }

}
