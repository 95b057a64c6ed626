/*
 * Event listener that wraps each incoming string, with this forwarder, in a StringSendTask and
 * hands it to t_2.ﻐ.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.q4_2;
import com.ironsource.adqualitysdk.sdk.events.q_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class EventForwarder implements q_2 {

  public final q4_2 eventSource;

  public EventForwarder(q4_2 eventSource2) {
    this.eventSource = eventSource2;
  }

  @Override
  public void onEvent(String str) {
    t_2.ﻐ(new StringSendTask(this, str));
  }
}
