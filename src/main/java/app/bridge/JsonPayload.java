/*
 * Supplies request info built by iy_2.ﻐ from a JSON object and a name.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.is_2;
import com.ironsource.adqualitysdk.sdk.events.iy_2;

import org.json.JSONObject;

public final class JsonPayload implements AdInfoProvider {

    public String name;
    public JSONObject json;

    /**
     * Both public fields should be set first; they are passed as json, then name.
     */
    @Override
    public final is_2 toRequestInfo() {
        return iy_2.ﻐ(json, name);
    }

}
