/*
 * Task whose ｋ method passes the activity given at construction to jx_2.ｋ.
 */
package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.jx_2;

public final class ActivityTask extends it {

  public final Activity activity;

  public ActivityTask(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void ｋ() throws Exception {
    jx_2.ｋ(activity);
  }
}
