/*
 * Runs as a task whose ｋ step finds or creates an ac_2 entry in the map that x_2.a returns for the
 * store, keyed by a string x_2.d derives from the JSON config. It then applies the config to that
 * entry and passes the v_2 callback to it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;

import java.io.UnsupportedEncodingException;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ConfigUpdateTask extends it {
    public final com.ironsource.adqualitysdk.sdk.i.v_2 callback;
    public final JSONObject config;
    public final com.ironsource.adqualitysdk.sdk.i.x_2 store;

    public ConfigUpdateTask(com.ironsource.adqualitysdk.sdk.i.x_2 eventBatcher, JSONObject jSONObject, com.ironsource.adqualitysdk.sdk.i.v_2 sendCallback) {
        this.store = eventBatcher;
        this.config = jSONObject;
        this.callback = sendCallback;
    }

    @Override
    public final void ｋ() throws UnsupportedEncodingException {
        // The key depends only on the config, so tasks whose configs give the same key share one
        // entry.
        String buildKey = com.ironsource.adqualitysdk.sdk.i.x_2.d(this.config);
        com.ironsource.adqualitysdk.sdk.i.ac_2 sessionEntry = (com.ironsource.adqualitysdk.sdk.i.ac_2) com.ironsource.adqualitysdk.sdk.i.x_2.a(this.store).get(buildKey);
        // On a miss, the entry gets its j map and inner k object and has the config applied before
        // it is put in the map, so the map receives it only fully set up.
        if (sessionEntry == null) {
            sessionEntry = new com.ironsource.adqualitysdk.sdk.i.ac_2(null);
            sessionEntry.j = new WeakHashMap();
            sessionEntry.k = sessionEntry.new b_2();
            sessionEntry.ﾒ(this.config);
            com.ironsource.adqualitysdk.sdk.i.x_2.a(this.store).put(buildKey, sessionEntry);
        } else {
            sessionEntry.ﾒ(this.config);
        }
        // Runs on both the new-entry and existing-entry paths, always after the config has been
        // applied.
        sessionEntry.ﾇ(this.callback);
    }
}
