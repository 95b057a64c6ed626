/*
 * All eight r_2 methods it overrides have empty bodies, so it can be passed wherever an r_2 is
 * required, and every call on it is dropped.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.r_2;

import org.json.JSONObject;

public final class NoOpListener implements r_2 {
    @Override
    public final void ﻐ(JSONObject inString, Object inPlayer, Object inId) {
    }

    /**
     * The payload and objects are ignored and nothing is stored, so these calls have no effect and
     * do not fail on null inputs.
     */
    @Override
    public final void ﻛ(JSONObject inString, Object inPlayer, Object inId, Object inTag) {
    }

    @Override
    public final void ﾇ(JSONObject inString, Object inPlayer, Object inId) {
    }

    @Override
    public final void ﻐ(JSONObject inString, Object inPlayer, Object inId, Object inTag) {
    }

    @Override
    public final void ﻛ(JSONObject inString, Object inPlayer, Object inId) {
    }

    @Override
    public final void ﾇ(JSONObject inString, Object inPlayer, Object inId, Object inTag) {
    }

    @Override
    public final void ｋ(JSONObject inString, Object inPlayer, Object inId) {
    }

    @Override
    public final void ﾒ(JSONObject inString, Object inPlayer, Object inId) {
    }
}
