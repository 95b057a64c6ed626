/*
 * Task whose ｋ method calls owner.d with the state and callback given at construction. It reads
 * both into locals first and updates iv_2.g from iv_2.f modulo 128 before the call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ip_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.iv_2;
import com.ironsource.adqualitysdk.sdk.events.jd_2;

public final class OwnedTaskRunner extends it {

  /**
   * All three fields are final and set only by the constructor, so each run uses the same owner,
   * state and callback.
   */
  public final iv_2 owner;
  public final jd_2 state;
  public final ip_2 callback;

  public OwnedTaskRunner(iv_2 owner,
      jd_2 state, ip_2 callback) {
    this.owner = owner;
    this.state = state;
    this.callback = callback;
  }

  @Override
  public final void ｋ() {
    jd_2 reportRequest = this.state;
    ip_2 resultCallback = this.callback;
    int i = iv_2.f + 5;
    iv_2.g = i % 128;
    boolean z = i % 2 == 0;
    owner.d(reportRequest, resultCallback);

    if (z) {
      Object obj = null;
      obj.hashCode();
    }
  }
}
