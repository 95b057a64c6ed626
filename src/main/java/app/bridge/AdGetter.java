/*
 * Converter that ignores its arguments and returns whatever the provider's ﺙ() yields.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bg_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class AdGetter implements ValueConverter {
  /**
   * No constructor sets this field, so it must be assigned before convert runs.
   */
  public bg_2 provider;

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    return this.provider.ﺙ();
  }
}
