/*
 * Registers or refreshes a z_2 view tracker for a JSON config in the x_2 store. ｋ() keys the
 * config with x_2.d and looks it up in the map that x_2.e returns. On a miss it builds and stores
 * a new z_2 from the config and callback; on a hit it passes both to the existing tracker's h
 * method. Either way, the p_2 handler is then attached.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.iu;
import com.ironsource.adqualitysdk.sdk.events.p_2;
import com.ironsource.adqualitysdk.sdk.events.x_2;
import com.ironsource.adqualitysdk.sdk.events.z_2;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public final class ReportUpdateTask extends it {
    public final iu callback;
    public final JSONObject config;
    public final p_2 handler;
    public final x_2 store;

    public ReportUpdateTask(x_2 store, JSONObject jSONObject, iu callback, p_2 handler) {
        this.store = store;
        this.config = jSONObject;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final void ｋ() throws UnsupportedEncodingException {
        // Configs with equal keys share one tracker across runs.
        String buildKey = x_2.d(this.config);
        z_2 viewTracker = (z_2) x_2.e(this.store).get(buildKey);
        if (viewTracker == null) {
            // The new tracker goes into the map only after construction, so later runs find it and
            // take the update path.
            viewTracker = new z_2(this.config, this.callback);
            x_2.e(this.store).put(buildKey, viewTracker);
        } else {
            viewTracker.h(this.config, this.callback);
        }
        // The handler is attached on both paths.
        viewTracker.ﾇ(this.handler);
    }
}
