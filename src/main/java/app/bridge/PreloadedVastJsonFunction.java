/*
 * Converts HyprMX PreloadedVastData, read from index 0, into the JSONObject that bp_2.o builds,
 * and returns that object.
 */
package app.bridge;

import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.ironsource.adqualitysdk.sdk.events.bp_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

import org.json.JSONObject;

public final class PreloadedVastJsonFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> list, ch_2 callback) {
        // Only index 0 is read; a different type there fails with ClassCastException before bp_2
        // is called.
        PreloadedVastData object = (PreloadedVastData) list.get(0);
        bp_2.m = (bp_2.n + 27) % 128;
        JSONObject vastJson = bp_2.o(object);
        int i = bp_2.m + 59;
        bp_2.n = i % 128;
        if (i % 2 == 0) {
            int i2 = 11 / 0;
        }
        return vastJson;
    }
}
