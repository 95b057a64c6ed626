/*
 * Converter that ignores its arguments and returns the value of the static bo_2.i(), after storing
 * (bo_2.n + 87) mod 128 in bo_2.m_2.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bo_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public final class ConfigGetter implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    int idx2 = bo_2.n + 87;
    bo_2.m_2 = idx2 % 128;
    if (idx2 % 2 != 0) {
        bo_2.i();
        throw null;
    }
    return bo_2.i();
  }
}
