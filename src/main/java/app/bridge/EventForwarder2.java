/*
 * Forwards each received JSON event to im_2.ﾒ, together with a value s_2.g derives from the
 * session's g field and the constant ii_2.Ὑ.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ag_2;
import com.ironsource.adqualitysdk.sdk.events.ii_2;
import com.ironsource.adqualitysdk.sdk.events.im_2;
import com.ironsource.adqualitysdk.sdk.events.q4_2;
import com.ironsource.adqualitysdk.sdk.events.s_2;

import org.json.JSONObject;

public final class EventForwarder2 implements ag_2 {
    /**
     * Must be assigned before the first event arrives; onEventReceived dereferences it and throws
     * NullPointerException while it is null.
     */
    public q4_2 adSession;

    @Override
    public void onEventReceived(JSONObject jSONObject) {
        im_2.ﾒ(s_2.g(this.adSession.g), ii_2.Ὑ, jSONObject);
    }
}
