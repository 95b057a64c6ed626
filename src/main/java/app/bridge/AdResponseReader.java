/*
 * Converter that casts argument 0 to AdResponse and returns whatever ca_2.i extracts from it, with
 * no cast on the result.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ca_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseReader implements ValueConverter {

  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    AdResponse adResponse = (AdResponse) args.get(0);
    // Updates ca_2.m from ca_2.n modulo 128.
    int i = ca_2.n + 33;
    ca_2.m = i % 128;
    boolean z = i % 2 != 0;
    Object extractResponse = ca_2.i(adResponse);
    if (z) {
      Object obj = null;
      obj.hashCode();
    }
    return extractResponse;
  }
}
