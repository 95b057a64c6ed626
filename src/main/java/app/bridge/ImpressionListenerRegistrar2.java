/*
 * Converter that passes the LevelPlayImpressionDataListener at argument 0 to bt_2.l and returns
 * null. Its only effects are the registration inside bt_2 and the counter updates.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bt_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.List;

public final class ImpressionListenerRegistrar2 implements ValueConverter {
  @Override
  public final Object convert(List<Object> args, ch_2 callback) {
    LevelPlayImpressionDataListener listener =
        (LevelPlayImpressionDataListener) args.get(0);

    bt_2.n = (bt_2.m + 29) % 128;
    bt_2.l(listener);

    // bt_2.n is written twice, and the value left in place is the one computed from bt_2.m + 105.
    int nextIdx = bt_2.m + 105;
    bt_2.n = nextIdx % 128;
    if (nextIdx % 2 == 0) {
      throw null;
    }
    return null;
  }
}
