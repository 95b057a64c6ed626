/*
 * Task that calls af_2.f on the sender held in the scheduler's b field. If that call throws
 * anything, two strings made by decodeString are passed with the exception to k_2.ﻐ, and af_2.h is
 * then called on the same sender. decodeString works on pairs of chars through 16 rounds while
 * holding a lock on a shared index.
 */
package app.bridge;

import android.graphics.Color;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.a0_2;
import com.ironsource.adqualitysdk.sdk.events.af_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.k_2;

/*
 * Task that runs the sender and resets it when that fails
 */
public final class SafeExecutionTask extends  it {
  public final a0_2  scheduler;

  public SafeExecutionTask(a0_2 scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public void ｋ() {
    // The sender is read once, so af_2.f and af_2.h act on the same object.
    af_2 sender = scheduler.b;
    // any failure is logged and the sender is reset
    try {
      af_2.f(sender);
    } catch (Throwable exception) {
      // View.getDefaultSize(0, 0) returns 0 and Color.argb(0, 0, 0, 0) is 0, so the lengths passed
      // are 9 and 31.
      k_2
          .ﻐ(
              decodeString(9 - View.getDefaultSize(0, 0),
                  "").intern(),
              decodeString(31 - Color.argb(0, 0, 0, 0),
                  "").intern(),
              exception);
      af_2.h(sender);
    }
  }

  // decodes pairs of chars with 16 rounds and keeps the first length chars
  public static String decodeString(int length, String string) {
    final char[] source = string.toCharArray();
    synchronized (com.ironsource.adqualitysdk.sdk.i.n.ﾒ) {
      final char[] chars = new char[source.length];
      // The read position is the shared field ﻛ, reset to 0 here, so it is only valid while this
      // lock is held for the whole loop.
      com.ironsource.adqualitysdk.sdk.i.n.ﻛ = 0;
      final char[] msgBlock = new char[2];
      while (true) {
        int index = com.ironsource.adqualitysdk.sdk.i.n.ﻛ;
        if (index >= source.length) {
          // After every pair is done, the result is cut to the first length chars, so length
          // cannot exceed the source length.
          return new String(chars, 0, length);
        }
        msgBlock[0] = source[index];
        index++;
        // The source is read two chars at a time, so an odd length would make this second read run
        // past the end.
        msgBlock[1] = source[index];
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          char second = msgBlock[1];
          char first = msgBlock[0];
          char updated = (char) (second - (first + sum ^ (first << 4) + 57424 ^ (first >>> 5) + 1279));
          msgBlock[1] = updated;
          msgBlock[0] = (char) (first - ((updated >>> 5) + 40943 ^ (updated + sum ^ (updated << 4) + 50248)));
          // sum starts at 58224, drops by 40503 each round, and feeds into both halves of the
          // mixing.
          sum -= 40503;
        }
        int position = com.ironsource.adqualitysdk.sdk.i.n.ﻛ;
        chars[position] = msgBlock[0];
        chars[position + 1] = msgBlock[1];
        com.ironsource.adqualitysdk.sdk.i.n.ﻛ = position + 2;
      }
    }
  }
}
