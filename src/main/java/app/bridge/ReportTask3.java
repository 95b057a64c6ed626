/*
 * When run, calls l(false) on the af_2 held by the e0_2 state, then runs the optional follow-up
 * task in state.a. If that follow-up throws, decodeString builds a tag and message from
 * encodedBytes. These are passed with the exception to jz.ﾒ, so the failure is reported instead of
 * propagating out of ｋ. decodeString holds the o_2.ﱡ lock because it keeps its working values in
 * static o_2 fields.
 */
package app.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.af_2;
import com.ironsource.adqualitysdk.sdk.events.e0_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.jz;
import com.ironsource.adqualitysdk.sdk.events.o_2;

public final class ReportTask3 extends it {

  public final e0_2 state;
  /**
   * This is the shared input for every decodeString call, and each call reads a run of it from a
   * high index downward.
   */
  public static final byte[] encodedBytes = new byte[] {
    -11, -52, -74, -79, -73, -55, -57, -81, -23, 12, 15, 22, 5, 31, 9, 12, 19, 14, 60, -27, 15, 95, -10, -42, 22, 25, -1, 65, -15, 6, 25,
    2, 99, -62, 21, 89, -66, 19, 13, 16, 61
  };

  public ReportTask3(e0_2 owner) {
    state = owner;
  }

  // Decodes an obfuscated string from encodedBytes.
  public static String decodeString(int n, short k, int pos, byte x, int prefix) {
    // The o_2 fields act as cursor, key, counter and previous character, so the lock keeps
    // concurrent calls from overwriting each other's state.
    synchronized (o_2.ﱡ) {
      StringBuilder builder = new StringBuilder();
      // The length is n + 20, which is -1 only when n is -21. In that case it is read from
      // encodedBytes at index pos - 325681353, plus 20, and offset becomes 1.
      int length = n + 20;
      int offset = 0;
      if (length == -1) {
        offset = 1;
      }

      if (offset != 0) {
        length = (byte) (encodedBytes[pos + (-325681354 + 1)] + 20);
      }

      if (length > 0) {
        // The cursor starts at pos + length - 325681355 + offset and is decremented on each read,
        // so characters come from the table in descending index order.
        o_2.ﻛ = pos + length - 325681355 + offset;
        o_2.ﾇ = x;
        // The first character comes from prefix alone. Each later one adds (byte)(table byte + k)
        // XOR x to the previous character, so every character depends on all before it.
        builder.append(o_2.ｋ = (char) (prefix + 1545004222));
        o_2.ﾒ = o_2.ｋ;
        o_2.ﻐ = 1;

        // This yields length characters in all: one from prefix and length - 1 from the table. A
        // length of zero or below gives an empty string.
        while (o_2.ﻐ < length) {
          byte encoded = encodedBytes[o_2.ﻛ--];
          builder.append(
              o_2.ｋ =
                  (char)
                      (o_2.ﾒ
                          + ((byte) (encoded + k) ^ o_2.ﾇ)));
          o_2.ﾒ = o_2.ｋ;
          ++o_2.ﻐ;
        }
      }

      return builder.toString();
    }
  }

  @Override
  public void ｋ() {
    af_2 manager = this.state.b;
    af_2.t = (af_2.s + 65) % 128;
    manager.l(false);
    af_2.t = (af_2.s + 69) % 128;
    it afterSend = this.state.a;
    // When state.a is null, nothing else runs after l(false).
    if (afterSend != null) {
      try {
        afterSend.ｋ();
      } catch (Exception e) {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Color.blue(0) is 0, so n is -21 here and this call takes the path that reads its length
        // from the table.
        String tag = decodeString(
            -21 - Color.blue(0), (short) (69 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1))),
                TextUtils.indexOf("", '0', 0) + 325681354, (byte) (-1 - TextUtils.lastIndexOf("", '0')),
                -1545004157 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern();

        float minVolume = AudioTrack.getMinVolume();
        String msg = decodeString(-21 - TextUtils.getTrimmedLength(""),
                (short) (-17 - TextUtils.lastIndexOf("", '0')), TextUtils.indexOf("", '0', 0, 0) + 325681363,
                (byte) (-1 - MotionEvent.axisFromString("")),
            (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) - 1545004153)
            .intern();
        // The report happens inside the catch, so the exception goes no further than this task.
        jz.ﾒ(tag, msg, e, false, false, true);
      }
    }
  }
}
