/*
 * Task that, when run, calls stop() on the owner's key, so the key must be non-null by then.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;

public final class ShutdownTask extends it {
  public final ListenerRegistration owner;

  public ShutdownTask(ListenerRegistration owner) {
    this.owner = owner;
  }

  @Override
  public final void ｋ() {
    this.owner.key.stop();
  }
}
