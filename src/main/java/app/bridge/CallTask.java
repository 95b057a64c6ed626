/*
 * Task whose ｋ method calls postEvent on the given ActivityLifecycleTracker2, passing the stored
 * name, the argument list and false. The tracker's static cycle and phase counters are advanced
 * around that call and each stays between 0 and 127.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;

import java.util.List;

// task that forwards a call with its arguments to the tracker
public final class CallTask extends it {
  
  public final ActivityLifecycleTracker2 target;
  public final List      args;
  public final String    name;

  public CallTask(ActivityLifecycleTracker2 target, String name, List args) {
    this.target = target;
    this.name = name;
    this.args = args;
  }

  @Override
  public void ｋ() {
    int step = ActivityLifecycleTracker2.cycle + 29;
    ActivityLifecycleTracker2.phase = step % 128;
    int parity = step % 2;
    target.postEvent(name, args, false);
    int next = ActivityLifecycleTracker2.phase + 111;
    ActivityLifecycleTracker2.cycle = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }
}
