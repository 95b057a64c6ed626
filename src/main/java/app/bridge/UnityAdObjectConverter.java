/*
 * Casts the first argument to a Unity AdObject and returns cf_2.l's result for it, after setting
 * cf_2.m to (cf_2.n + 85) % 128; an n of 50 gives 7.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cf_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.unity3d.ads.core.data.model.AdObject;

import java.util.List;

// converts a Unity ad object
public final class UnityAdObjectConverter  implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    AdObject adObject = (AdObject) list.get(0);
    int step = cf_2.n + 85;
    cf_2.m = step % 128;
    if (step % 2 != 0) {
      cf_2.l(adObject);
      throw null;
    }
    return cf_2.l(adObject);
  }
}
