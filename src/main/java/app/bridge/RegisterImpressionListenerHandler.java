/*
 * Casts argument 0 to a LevelPlay impression data listener, passes it to bt_2.p, and always
 * returns null.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bt_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.List;

/**
 * Passes a LevelPlay impression data listener to the helper.
 */
public final class RegisterImpressionListenerHandler implements ValueConverter {

  @Override
  public final Object convert(final List<Object> args, final ch_2 callback) {
    // A null element passes the cast and reaches bt_2.p as null.
    final LevelPlayImpressionDataListener listener =
        (LevelPlayImpressionDataListener) (args.get(0));
    bt_2.n = (bt_2.m + 39) % 128;
    bt_2.p(listener);
    bt_2.n = (bt_2.m + 19) % 128;
    return null;
  }

}
