/*
 * Turns the first argument, a LevelPlayImpressionData, into the JSONObject that bt_2.j returns.
 * bt_2.m is set from bt_2.n before the call, and bt_2.n is set from the new bt_2.m after it, both
 * below 128.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.bt_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.unity3d.mediation.impression.LevelPlayImpressionData;

import java.util.List;

import org.json.JSONObject;

// converts LevelPlay impression data to JSON
public final class ImpressionDataJsonConverter implements ValueConverter {
  @Override
  public Object convert(List<Object> list, ch_2 callback) {
    LevelPlayImpressionData data = (LevelPlayImpressionData) list.get(0);
    int step = bt_2.n + 33;
    bt_2.m = step % 128;
    if (step % 2 != 0) {
      bt_2.j(data);
      throw null;
    }
    JSONObject json = bt_2.j(data);
    bt_2.n = (bt_2.m + 15) % 128;
    return json;
  }
}
