package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.il_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.ja_2;

// task that stores a ShutdownTask under a key and notifies the registry
public final class ListenerRegistration extends it {

  public final ja_2 registry;
  public final il_2      key;

  public ListenerRegistration(ja_2 registry, il_2 key) {
    this.registry = registry;
    this.key = key;
  }

  @Override
  public void ｋ() {
    ja_2 registry = this.registry;
    registry.b.put(key, new ShutdownTask(this));
    ja_2.a(registry);
  }
}
