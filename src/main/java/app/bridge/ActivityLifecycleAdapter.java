/*
 * Forwards activity lifecycle callbacks from the ji_2 base to an af_2 sender, with ﻐ calling
 * sender.ｋ() and ｋ calling sender.e(); neither callback uses the activity passed in.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.af_2;
import com.ironsource.adqualitysdk.sdk.events.ji_2;

public final class ActivityLifecycleAdapter extends ji_2 {
  /**
   * Receives every forwarded callback; it is set once in the constructor and never replaced.
   */
  public final af_2 sender;

  public ActivityLifecycleAdapter(af_2 sender) {
    this.sender = sender;
  }

  @Override
  public final void ﻐ(Activity activity) {
    this.sender.ｋ();
  }

  @Override
  public final void ｋ(Activity activity) {
    int cursor = af_2.s + 93;
    af_2.t = cursor % 128;
    int remainder = cursor % 2;
    this.sender.e();
    if (remainder == 0) {
        int rem = 32 / 0;
    }
    af_2.t = (af_2.s + 91) % 128;
  }
}
