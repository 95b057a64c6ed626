/*
 * Answers two activity callbacks by handing a task to t_2.ﻐ, each task built from this collector
 * and the activity. collectActivityInfo returns a JSONObject that holds the activity's class name
 * under a key that backtrackPath0 builds from the byte table. If that put fails, two more built
 * strings go to k_2.ﾒ and the object comes back without the entry. backtrackPath0 keeps its
 * working state in static fields of o_2, so it holds the lock on o_2.ﱡ for the whole build.
 * diffIndex1 and diffIndex2 are shared counters that several methods rewrite modulo 128.
 */
package app.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.events.af_2;
import com.ironsource.adqualitysdk.sdk.events.jn_2;
import com.ironsource.adqualitysdk.sdk.events.k_2;
import com.ironsource.adqualitysdk.sdk.events.o_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityInfoCollector implements jn_2 {
  /**
   * backtrackPath0 indexes this table at its i2 argument plus -837125172, so any change to the
   * bytes changes every string built from them.
   */
  public static final byte[] backtrackPointer2 = new byte[]{-59, -47, -16, -89, -18, -33, 39, 125, -118, 124, 50, 44, -124, 82, 0, 116, 9, -74, -35, 123, 113, 9, 115, 11, 103, 122, -73, -65, -1, 123, 123, 120, 121, -73, -42, 121, 3, 120, 83, 0, 0, 0};
  /**
   * Both counters are written modulo 128, which keeps them in 0 to 127 while the sums stay
   * non-negative.
   */
  public static int diffIndex1 = 0;
  public static int diffIndex2 = 1;
  public final af_2 listener;

  public ActivityInfoCollector(final af_2 sender) {
    listener = sender;
  }

  // Decodes a string from the byte table, reading it backwards.
  public static String backtrackPath0(int i, short s, int i2, byte b, int i3) {
    // The o_2 fields are shared scratch state; without this lock, two concurrent calls would mix
    // their index and previous-character values.
    synchronized (o_2.ﱡ) {
      StringBuilder sb = new StringBuilder();
      // The length is i + 98, so i = -96 gives two characters: the seed from i3 and one from the
      // table. A result of -1 means the length is read from the table instead.
      int i4 = i + 98;
      boolean z = i4 == -1;
      if (z) {
        i4 = (byte) (backtrackPointer2[i2 + -837125172] + 98);
      }
      // A length of zero or less returns an empty string.
      if (i4 > 0) {
        // The start index points at the last byte of the run because the loop walks downward. One
        // is added when the length came from the table, so the byte that held the length is never
        // read as a character.
        o_2.ﻛ = i2 + i4 + -837125174 + (z ? 1 : 0);
        o_2.ﾇ = b;
        // The first character is not read from the table; it comes straight from i3.
        char c = (char) (2116888380 + i3);
        o_2.ｋ = c;
        o_2.ﾒ = c;
        sb.append(c);
        o_2.ﻐ = 1;
        while (o_2.ﻐ < i4) {
          byte b2 = backtrackPointer2[o_2.ﻛ--];
          // Each character is the previous one plus the table byte shifted by s and XORed with b,
          // so one wrong byte changes every later character.
          o_2.ｋ = (char) (o_2.ﾒ + (((byte) (b2 + s)) ^ o_2.ﾇ));
          sb.append(o_2.ｋ);
          o_2.ﾒ = o_2.ｋ;
          o_2.ﻐ++;
        }
      }
      return sb.toString();
    }
  }

  // Stores the activity's class name under a decoded key; logs decoded text if that fails.
  public static JSONObject collectActivityInfo(Activity activity) {
    JSONObject jsonObject = new JSONObject();
    try {
      // Each argument mixes platform call results with constants, and changing any term changes
      // the key that is built.
      short s = (short) (ExpandableListView.getPackedPositionChild(0L) + 48);
      long uptimeMillis = SystemClock.uptimeMillis();
      int i = -90 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
      byte b = (byte) (12 - View.resolveSize(0, 0));
      jsonObject.put(backtrackPath0(i, s, 837125172 - (ViewConfiguration.getWindowTouchSlop() >> 8), b,
          View.resolveSizeAndState(0, 0, 0) - 2116888283).intern(), activity.getClass().getName());
    } catch (JSONException unused) {
      short s = (short) (36 - View.MeasureSpec.makeMeasureSpec(0, 0));
      int i = -90 - (byte) KeyEvent.getModifierMetaStateMask();
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      byte b = (byte) (90 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
      String s1 = backtrackPath0(i, s, Color.argb(0, 0, 0, 0) + 837125178, b,
          -2116888316 - MotionEvent.axisFromString("")).intern();
      short s2 = (short) (-63 - Color.red(0));
      int i2 = -72 - View.MeasureSpec.getSize(0);
      byte b2 = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 57);
      int i3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 837125186;
      long uptimeMillis = SystemClock.uptimeMillis();
      k_2.ﾒ(s1, backtrackPath0(i2, s2, i3, b2,
          (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 2116888312).intern());
    }
    int i = diffIndex1 + 3;
    diffIndex2 = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return jsonObject;
  }

  public static JSONObject collectInfo(Activity activity) {
    int i = diffIndex2 + 1;
    diffIndex1 = i % 128;
    if (i % 2 != 0) {
      collectActivityInfo(activity);
      throw null;
    }
    JSONObject jsonObject = collectActivityInfo(activity);
    int i2 = diffIndex2 + 85;
    diffIndex1 = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 77 / 0;
    }
    return jsonObject;
  }

  /**
   * Hands an AnalyticsEventTask, built from this collector and the activity, to t_2.ﻐ.
   */
  @Override
  public final void ﻛ(final Activity activity) {
    t_2.ﻐ(new AnalyticsEventTask(this, activity));
    int i = diffIndex2 + 105;
    diffIndex1 = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }

  /**
   * Hands a DeviceInfoReporter, built from this collector and the activity, to t_2.ﻐ.
   */
  @Override
  public final void ﾒ(final Activity activity) {
    t_2.ﻐ(new DeviceInfoReporter(this, activity));
    int i = diffIndex1 + 95;
    diffIndex2 = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
  }
}
