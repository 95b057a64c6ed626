/*
 * Task that, when run, asks u_2.u whether the stored activity qualifies and only then passes that
 * activity to ﻐ on the handler that u_2.w returns; otherwise it does nothing.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.u_2;

public final class ActivityResumeTask extends it {
  public final u_2 manager;
  public final Activity activity;

  public ActivityResumeTask(u_2 manager, Activity activity) {
    this.manager = manager;
    this.activity = activity;
  }

  @Override
  public final void ｋ() {
    u_2 handler = this.manager;
    Activity targetActivity = this.activity;
    if (u_2.u(handler, targetActivity)) {
      u_2.w(handler).ﻐ(targetActivity);
    }
  }
}
