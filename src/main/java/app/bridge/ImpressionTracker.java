/*
 * Receives callbacks that carry a JSONObject, a view, an activity and sometimes an extra object,
 * and turns each one into a named event for the cq_2 dispatcher given at construction. Overloads
 * taking Object cast their arguments and delegate to a typed overload. Typed overloads build an
 * event-name suffix with decodeString and hand it to invokeNamed, which adds a decoded prefix and
 * forwards everything through cq_2.p. The static counters seed and cycle are shared by all
 * instances and rewritten by the callbacks and by invokeNamed as remainders mod 128, and their
 * parity chooses between branches.
 */
package app.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.b_2;
import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.p_2;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ImpressionTracker extends p_2 {
   /**
    * Static, so its value carries across instances and calls; each write here is a remainder mod
    * 128 derived from seed.
    */
   public static int cycle;
   /**
    * Starts at 1, so a first ﻐ(Object, Object, Object) call computes 1 + 77 = 78, sets cycle to 78
    * and sees even parity.
    */
   public static int seed = 1;
   /**
    * Receiver of every event this instance forwards through cq_2.p in invokeNamed.
    */
   public final cq_2 dispatcher;
   /**
    * Passed unchanged as the third argument of cq_2.p for every event this instance sends.
    */
   public final boolean async;

   @Override
   public final void ﻐ(JSONObject json, Object view, Object activity) {
      int step = seed + 77;
      cycle = step % 128;
      int parity = step % 2;
      // The casts make ﾇ(JSONObject, View, Activity) the most specific overload, so this does not
      // call itself; a non-View or non-Activity argument fails here with ClassCastException.
      this.ﾇ(json, (View) view, (Activity) activity);
      if (parity != 0) {
         int trap = 40 / 0;
      }
   }

   @Override
   public final void ﻛ(JSONObject json, Object view, Object activity) {
      seed = (cycle + 67) % 128;
      // The casts select the typed ﻛ(JSONObject, View, Activity) rather than this Object overload.
      this.ﻛ(json, (View) view, (Activity) activity);
      seed = (cycle + 79) % 128;
   }

   @Override
   public final void ｋ(JSONObject json, Object view, Object activity) {
      int step = seed + 109;
      cycle = step % 128;
      int parity = step % 2;
      // Resolves to ｋ(JSONObject, View, Activity) because of the casts.
      this.ｋ(json, (View) view, (Activity) activity);
      if (parity != 0) {
         throw null;
      }
      seed = (cycle + 87) % 128;
   }

   @Override
   public final void ﾇ(JSONObject json, Object view, Object activity) {
      int step = seed + 43;
      cycle = step % 128;
      int parity = step % 2;
      // Unlike most Object overloads, this one delegates to a differently named method,
      // ﾒ(JSONObject, View, Activity).
      this.ﾒ(json, (View) view, (Activity) activity);
      if (parity != 0) {
         int trap = 61 / 0;
      }
      int next = cycle + 87;
      seed = next % 128;
      if (next % 2 == 0) {
         int trap = 31 / 0;
      }
   }

   @Override
   public final void ﾒ(JSONObject json, Object view, Object activity) {
      seed = (cycle + 75) % 128;
      // Also delegates across names, to ﻐ(JSONObject, View, Activity), which uses its own decode
      // parameters.
      this.ﻐ(json, (View) view, (Activity) activity);
      seed = (cycle + 77) % 128;
   }

   @Override
   public final void ﻐ(JSONObject json, Object view, Object extra, Object activity) {
      cycle = (seed + 3) % 128;
      // View and activity are cast while the extra keeps its Object type, which selects
      // ｋ(JSONObject, View, Object, Activity).
      this.ｋ(json, (View) view, extra, (Activity) activity);
      int step = cycle + 47;
      seed = step % 128;
      if (step % 2 == 0) {
         int trap = 78 / 0;
      }
   }

   @Override
   public final void ﻛ(JSONObject json, Object view, Object extra, Object activity) {
      cycle = (seed + 45) % 128;
      // Resolves to ﾇ(JSONObject, View, Object, Activity); the extra is passed uncast.
      this.ﾇ(json, (View) view, extra, (Activity) activity);
      int step = cycle + 41;
      seed = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
   }

   @Override
   public final void ｋ(JSONObject json, View view, Object extra, Activity activity) {
      // The parity of cycle + 3 picks one of two parameter sets for the suffix decode; in both
      // branches json, view, extra and activity reach invokeNamed unchanged.
      int step = cycle + 3;
      seed = step % 128;
      if (step % 2 == 0) {
         int length = 99 / (ViewConfiguration.getFadingEdgeLength() >>> 118);
         float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         this.invokeNamed(decodeString(length, 104 >> (fraction > 2.0F ? 1 : fraction == 2.0F ? 0 : -1),
               "",
               29747 / (ViewConfiguration.getMinimumFlingVelocity() / 24), false).intern(), json, view, extra,
               activity);
      } else {
         int length = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
         float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         this.invokeNamed(decodeString(length, 20 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
               "",
               (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 173, false).intern(), json, view, extra,
               activity);
      }
      int next = cycle + 19;
      seed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   @Override
   public final void ﾇ(JSONObject json, Object view, Object extra, Object activity) {
      cycle = (seed + 55) % 128;
      // Resolves to ﻐ(JSONObject, View, Object, Activity).
      this.ﻐ(json, (View) view, extra, (Activity) activity);
      // The callee writes cycle itself, so recomputing it from seed here replaces whatever value
      // the callee left.
      cycle = (seed + 45) % 128;
   }

   @Override
   public final void ﾒ(JSONObject json, View view, Activity activity) {
      int step = seed + 97;
      cycle = step % 128;
      // The odd branch returns right after its own invokeNamed, so exactly one of the two decodes
      // runs per call; null is sent as the extra.
      if (step % 2 != 0) {
         this.invokeNamed(decodeString(29 >> TextUtils.indexOf("", "", 0, 0), 2 << android.os.Process.myPid() / 40,
               "",
               View.MeasureSpec.getMode(1) * 23640, true).intern(), json, view, null, activity);
         return;
      }
      this.invokeNamed(decodeString(TextUtils.indexOf("", "", 0, 0) + 16, (android.os.Process.myPid() >> 22) + 2,
            "",
            View.MeasureSpec.getMode(0) + 173, true).intern(), json, view, null, activity);
   }

   @Override
   public final void ﻐ(JSONObject json, View view, Activity activity) {
      cycle = (seed + 39) % 128;
      // The mirror of the character '0' is subtracted from 56 to give the rotation shift.
      this.invokeNamed(decodeString(11 - (ViewConfiguration.getEdgeSlop() >> 16), 56 - AndroidCharacter.getMirror('0'),
            "", View.MeasureSpec.getMode(0) + 173, false)
            .intern(), json, view, null, activity);
      // invokeNamed also writes cycle, so this assignment decides the value left when the method
      // returns.
      cycle = (seed + 1) % 128;
   }

   @Override
   public final void ﻛ(JSONObject json, View view, Activity activity) {
      int step = seed + 51;
      cycle = step % 128;
      // The parity of seed + 51 chooses between two decode parameter sets and also between
      // reversing the suffix or not.
      if (step % 2 != 0) {
         int length = (ViewConfiguration.getScrollBarFadeDuration() >> 19) + 93;
         float distance = PointF.length(0.0F, 2.0F);
         this.invokeNamed(decodeString(length, 93 / (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
               "",
               21640 >> View.MeasureSpec.makeMeasureSpec(0, 0), true).intern(), json, view, null, activity);
      } else {
         int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
         float distance = PointF.length(0.0F, 0.0F);
         this.invokeNamed(decodeString(length, (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 11,
               "",
               174 - View.MeasureSpec.makeMeasureSpec(0, 0), false).intern(), json, view, null, activity);
      }
      int next = cycle + 55;
      seed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   @Override
   public final void ｋ(JSONObject json, View view, Activity activity) {
      cycle = (seed + 113) % 128;
      // Three-argument form, so the extra is null in the forwarded argument list.
      this.invokeNamed(decodeString(11 - View.getDefaultSize(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 10,
            "",
            (ViewConfiguration.getWindowTouchSlop() >> 8) + 178, true).intern(), json, view, null, activity);
      seed = (cycle + 113) % 128;
   }

   @Override
   public final void ﾇ(JSONObject json, View view, Object extra, Activity activity) {
      int step = seed + 67;
      cycle = step % 128;
      // Odd parity decodes with reversal and returns early; even parity falls through to a second,
      // unreversed decode.
      if (step % 2 != 0) {
         float minVolume = AudioTrack.getMinVolume();
         this.invokeNamed(decodeString(76 / (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1), 121 << TextUtils.getCapsMode("", 1, 0),
               "",
               24179 << ViewConfiguration.getMinimumFlingVelocity() / 47, true).intern(), json, view, extra,
               activity);
         return;
      }
      float minVolume = AudioTrack.getMinVolume();
      this.invokeNamed(decodeString(9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 7 - TextUtils.getCapsMode("", 0, 0),
            "",
            169 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), false).intern(), json, view, extra, activity);
   }

   @Override
   public final void ﻐ(JSONObject json, View view, Object extra, Activity activity) {
      seed = (cycle + 61) % 128;
      // The decode offset depends on the calling thread's priority, so the result can differ
      // between threads of different priority.
      this.invokeNamed(decodeString(15 - (ViewConfiguration.getTapTimeout() >> 16), 11 - Color.green(0),
            "",
            169 - (android.os.Process.getThreadPriority(0) + 20 >> 6), false).intern(), json, view, extra, activity);
      cycle = (seed + 71) % 128;
   }

   @Override
   public final void ﾇ(JSONObject json, View view, Activity activity) {
      // This early write to seed is replaced at the end by a value derived from cycle after
      // invokeNamed has run.
      seed = (cycle + 121) % 128;
      int length = 8 - View.MeasureSpec.getMode(0);
      int shift = 2 - View.combineMeasuredStates(0, 0);
      // The sign of the zoom-controls timeout, as -1, 0 or 1, is subtracted from 171 to give the
      // decode offset; a positive timeout gives 170.
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      this.invokeNamed(decodeString(length, shift, "",
            171 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), false).intern(), json,
            view, null, activity);
      int next = cycle + 95;
      seed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   /**
    * Stores the dispatcher and the async flag that invokeNamed uses for every event; neither is
    * checked for null here.
    */
   public ImpressionTracker(cq_2 dispatcher, boolean async) {
      super();
      this.dispatcher = dispatcher;
      this.async = async;
   }

   // Shifts each char by the offset, rotates the buffer left by the shift and optionally reverses it
   public static String decodeString(int length, int shift, String encoded, int offset, boolean reverse) {
      // Only the first length chars of encoded are read, so it must hold at least that many; the
      // output always has exactly length chars.
      char[] source = encoded.toCharArray();
      // The loop index and scratch values live in static fields of b_2, so the lock on b_2.ﻐ keeps
      // concurrent calls from corrupting each other's index.
      synchronized (b_2.ﻐ) {
         char[] decoded = new char[length];
         b_2.ｋ = 0;

         while (true) {
            int index = b_2.ｋ;
            if (index < length) {
               // Each output char is source + offset - 71, wrapping modulo 65536 in the char cast;
               // for example, a source char of 100 with offset 171 yields 200.
               decoded[index] = (char) ((b_2.ﾒ = source[index]) + offset);
               decoded[index] = (char) (decoded[index] - 71);
               ++index;
               b_2.ｋ = index;
               continue;
            }

            // Left rotation by shift: with length 5 and shift 2, ABCDE becomes CDEAB. A shift of
            // zero or less leaves the order unchanged, and a shift above length makes arraycopy
            // throw.
            if (shift > 0) {
               b_2.ﾇ = shift;
               char[] copy = new char[length];
               System.arraycopy(decoded, 0, copy, 0, length);
               int rotation = b_2.ﾇ;
               // Moves the first shift chars of the copy to the tail.
               System.arraycopy(copy, 0, decoded, length - rotation, rotation);
               rotation = b_2.ﾇ;
               // Moves the remaining chars to the front.
               System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }

            // Reversal runs after rotation, so CDEAB from the example above becomes BAEDC.
            if (reverse) {
               char[] reversed = new char[length];
               // Reset because the decode loop left b_2.ｋ at length.
               b_2.ｋ = 0;

               while (true) {
                  int position = b_2.ｋ;
                  if (position >= length) {
                     decoded = reversed;
                     break;
                  }

                  reversed[position] = decoded[length - position - 1];
                  b_2.ｋ = position + 1;
               }
            }

            return new String(decoded);
         }
      }
   }

   // Prefixes the decoded event name and forwards it with its arguments to the dispatcher
   public final void invokeNamed(String suffix, JSONObject json, View view, Object extra, Activity activity) {
      // The prefix is decoded anew on each call and joined to the suffix with no separator.
      String name = new StringBuilder()
            .append(decodeString(KeyEvent.keyCodeFromString("") + 15, android.os.Process.getGidForName("") + 3,
            "",
            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 168, true).intern()).append(suffix).toString();
      // Fixed-size list in the order json, view, extra, activity; extra is null for the
      // three-argument callbacks.
      List<Object> args = Arrays.asList(json, view, extra, activity);
      // Passes the dispatcher, the full name, this instance's async flag, a constant false and the
      // argument list.
      cq_2.p(this.dispatcher, name, this.async, false, args);
      // cycle is updated only after dispatch and is derived from seed, so the calling callback's
      // later writes build on it.
      int step = seed + 41;
      cycle = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
   }
}
