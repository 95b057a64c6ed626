/*
 * Reads a Smaato RewardedAdEventListenerNotifications object and an EventListener from the first
 * two arguments, passes both to ca_2.F, and returns null. Before the call, ca_2.n takes (ca_2.m +
 * 87) % 128; a ca_2.m of 50 gives 9.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.List;

/** Passes rewarded ad notifications and an event listener to the Smaato handler. */
public final class RewardedAdListenerBinder implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    RewardedAdEventListenerNotifications view = (RewardedAdEventListenerNotifications) list.get(0);
    EventListener listener = (EventListener) list.get(1);
    int step = ca_2.m + 87;
    ca_2.n = step % 128;
    int parity = step % 2;
    ca_2.F(view, listener);
    if (parity == 0) {
      throw null;
    }
    return null;
  }
}
