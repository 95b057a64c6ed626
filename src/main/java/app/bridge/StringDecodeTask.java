/*
 * Runs a task whose ｋ method, when seed + 75 is even, checks flag a on the al_2 held by the
 * lifecycle callback. When that flag is set, it decodes a 24-char string from packed int words,
 * hands it to the at_2 obtained from al_2.c, and then calls al_2.a with false on that same al_2.
 * Decoding uses sixteen Feistel rounds under a lock on e_2.ﾇ, because its working values live in
 * static fields of e_2.
 */
package app.bridge;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.al_2;
import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.e_2;
import com.ironsource.adqualitysdk.sdk.events.it;

public final class StringDecodeTask extends it {
   public static int cycle;
   public static int seed = 1;
   /**
    * Round keys; ｋ works on a clone, so whatever e_2.ﻐ(keys) does to its array before and after
    * each block never touches this table.
    */
   public static final int[] keyTable = {};
   /**
    * Supplies the al_2 instance, read through its callback field on each run.
    */
   public final ActivityLifecycleCallback state;

   public StringDecodeTask(ActivityLifecycleCallback callback) {
      super();
      this.state = callback;
   }

   @Override
   public final void ｋ() throws Exception {
      int step = seed + 75;
      cycle = step % 128;
      if (step % 2 == 0) {
         al_2 reporter = this.state.callback;
         int reporterStep = al_2.d + 71;
         al_2.e = reporterStep % 128;
         if (reporterStep % 2 == 0) {
            throw null;
         }
         if (reporter.a) {
            at_2 host = al_2.c(reporter);
            int[] encoded = {};
            // Number of chars kept from the 24-char buffer; it is 24 whenever the fling velocity
            // is below 65536.
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24;
            String decoded;
            // Block-decrypts the encoded words two at a time into a char buffer
            synchronized (e_2.ﾇ) {
               char[] block = new char[4];
               char[] output = new char[24];
               int[] keys = (int[]) keyTable.clone();
               e_2.ﻛ = 0;
               while (true) {
                  int index = e_2.ﻛ;
                  // Each pass consumes two words and writes four chars, so word indices 0, 2, …,
                  // 10 fill all 24 chars of output.
                  if (index >= 12) {
                     break;
                  }
                  int firstWord = encoded[index];
                  char high0 = block[0] = (char) (firstWord >> 16);
                  char low0 = block[1] = (char) firstWord;
                  int secondWord = encoded[index + 1];
                  char high1 = block[2] = (char) (secondWord >> 16);
                  char low1 = block[3] = (char) secondWord;
                  e_2.ﾒ = (high0 << 16) + low0;
                  e_2.ﻐ = (high1 << 16) + low1;
                  e_2.ﻐ(keys);
                  // In each round the left half is XORed with the round key, passed to e_2.ﻛ and
                  // XORed into the right half, and then the halves swap.
                  for (int round = 0; round < 16; round++) {
                     int mixed = e_2.ﻛ(e_2.ﾒ ^= keys[round]) ^ e_2.ﻐ;
                     int previous = e_2.ﾒ;
                     e_2.ﾒ = mixed;
                     e_2.ﻐ = previous;
                  }
                  // Undoes the last swap, then XORs the halves with keys[16] and keys[17].
                  int left = e_2.ﾒ;
                  int right = e_2.ﾒ = e_2.ﻐ;
                  e_2.ﻐ = left;
                  int finalRight = left ^ keys[16];
                  e_2.ﻐ = finalRight;
                  int finalLeft = right ^ keys[17];
                  e_2.ﾒ = finalLeft;
                  block[0] = (char) (finalLeft >>> 16);
                  block[1] = (char) finalLeft;
                  block[2] = (char) (finalRight >>> 16);
                  block[3] = (char) finalRight;
                  e_2.ﻐ(keys);
                  int position = e_2.ﻛ;
                  // Doubling the word index gives the char offset; for example, word 4 starts at
                  // output[8].
                  int offset = position << 1;
                  output[offset] = block[0];
                  output[offset + 1] = block[1];
                  output[offset + 2] = block[2];
                  output[offset + 3] = block[3];
                  e_2.ﻛ = position + 2;
               }
               decoded = new String(output, 0, length);
            }
            host.ﻐ(decoded.intern());
            // Runs only after host.ﻐ has received the decoded string.
            al_2.a(this.state.callback, false);
         }
         int next = cycle + 123;
         seed = next % 128;
         if (next % 2 == 0) {
            int trap = 88 / 0;
         }
         return;
      }
      int reporterStep = al_2.d + 71;
      al_2.e = reporterStep % 128;
      if (reporterStep % 2 != 0) {
         throw null;
      }
      throw null;
   }
}
