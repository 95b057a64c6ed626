/*
 * Pairs a name with an integer id. The create factory builds an instance only when
 * PlayerController.getInstance().isReady() is true. toString joins the name, a decoded string and
 * the id. Both fields are public and mutable after creation.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.SystemClock;
import android.view.ViewConfiguration;

public final class EvalContext {
   // Scrambled call counters.
   public static int seqA;
   public static int seqB = 1;
   public String name;
   public int id;

   public static EvalContext create(String name, int id) {
      seqB = (seqA + 29) % 128;
      // Callers must handle a null result whenever the player controller is not ready.
      if(PlayerController.getInstance().isReady()) {
         EvalContext context = new EvalContext();
         context.name = name;
         context.id = id;
         return context;
      }

      int next = seqB + 19;
      seqA = next % 128;
      if(next % 2 != 0) {
         throw null;
      }

      return null;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder().append(this.name);
      long uptime = SystemClock.uptimeMillis();
      // The decoded length is the sign of the uptime: 1 for a positive uptime, 0 for zero.
      int length = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
      int rotation = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      long secondUptime = SystemClock.uptimeMillis();
      int shift = (secondUptime < 0L ? -1 : secondUptime == 0L ? 0 : 1) + 85;
      char[] source = "".toCharArray();
      String decoded;
      // Decodes an obfuscated string by shifting, rotating and reversing its characters.
      synchronized(ShiftCipherState.lock) {
         char[] shifted = new char[length];
         ShiftCipherState.index = 0;

         while(true) {
            int index = ShiftCipherState.index;
            if(index >= length) {
               break;
            }

            // Each character is shifted up by shift and then down by 28, a net change of shift
            // minus 28.
            shifted[index] = (char)((shifted[index] = (char)((ShiftCipherState.current = source[index]) + shift)) - 28);
            index++;
            ShiftCipherState.index = index;
         }

         // A positive rotation rotates the array left by that many positions; "abc" with rotation
         // 1 becomes "bca".
         if(rotation > 0) {
            ShiftCipherState.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int count = ShiftCipherState.rotation;
            System.arraycopy(copy, 0, shifted, length - count, count);
            int offset = ShiftCipherState.rotation;
            System.arraycopy(copy, offset, shifted, 0, length - offset);
         }

         // The final pass reverses the rotated characters, so "bca" would come out as "acb".
         char[] reversed = new char[length];
         ShiftCipherState.index = 0;

         while(true) {
            int index = ShiftCipherState.index;
            if(index >= length) {
               break;
            }

            reversed[index] = shifted[length - index - 1];
            index++;
            ShiftCipherState.index = index;
         }

         decoded = new String(reversed);
      }

      // StringBuilder writes a null name as "null". The id is appended as decimal text.
      String result = builder.append(decoded.intern()).append(this.id).toString();
      seqA = (seqB + 21) % 128;
      return result;
   }

   public final int getId() {
      // The counter advances, but the id is returned unchanged.
      seqA = (seqB + 97) % 128;
      return this.id;
   }
}
