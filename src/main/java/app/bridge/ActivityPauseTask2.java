package app.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.u_2;

// task that forwards an activity pause to the manager's delegate when the activity matches
public final class ActivityPauseTask2  extends it {

  public final Activity           activity;
  public final u_2 manager;

  public ActivityPauseTask2(
      u_2 manager,
      Activity activity
  ) {
    this.manager = manager;
    this.activity = activity;
  }

  @Override
  public void ｋ() {
    if (u_2.u(manager, activity)) {
      u_2.w(manager).onActivityPaused(activity);
    }
  }
}
