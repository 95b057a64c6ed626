/*
 * Registers or refreshes a u_2 handler for a JSON config in the x_2 manager's map. ｋ() derives a
 * key from the config with x_2.d, looks it up in the map that x_2.c returns, and creates and
 * stores a new u_2 on a miss or rebinds its owner on a hit. On either path it then applies the
 * config and attaches the two handlers.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.iq_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.ji_2;
import com.ironsource.adqualitysdk.sdk.events.l_2;
import com.ironsource.adqualitysdk.sdk.events.u_2;
import com.ironsource.adqualitysdk.sdk.events.x_2;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public final class ConfigUpdateTask2 extends it {
    public final x_2 manager;
    public final JSONObject config;
    public final iq_2 owner;
    public final l_2 primaryHandler;
    public final ji_2 secondaryHandler;

    public ConfigUpdateTask2(x_2 manager, JSONObject jSONObject, iq_2 owner, l_2 primaryHandler, ji_2 secondaryHandler) {
        this.manager = manager;
        this.config = jSONObject;
        this.owner = owner;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
    }

    @Override
    public final void ｋ() throws UnsupportedEncodingException {
        // Configs that produce the same key share one u_2, so a later run updates the existing
        // entry instead of adding another.
        String buildKey = x_2.d(this.config);
        u_2 activityWebHandler = (u_2) x_2.c(this.manager).get(buildKey);
        if (activityWebHandler == null) {
            // A new handler has its four flags k, l, m and n_2 cleared before p applies the
            // config, and is stored under the key afterwards.
            activityWebHandler = new u_2(this.owner);
            activityWebHandler.k = false;
            activityWebHandler.l = false;
            activityWebHandler.m = false;
            activityWebHandler.n_2 = false;
            activityWebHandler.p(this.config);
            x_2.c(this.manager).put(buildKey, activityWebHandler);
        } else {
            // An existing handler keeps its other state; only its owner g is replaced before the
            // config is applied again.
            activityWebHandler.g = this.owner;
            activityWebHandler.p(this.config);
        }
        // Both handlers are attached on both paths, after the config has been applied.
        activityWebHandler.ﾇ(this.primaryHandler);
        activityWebHandler.ﻐ(this.secondaryHandler);
    }
}
