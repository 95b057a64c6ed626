/*
 * Task that, when run, gives the ad manager the current session map from the ap_2 singleton. It
 * then calls at_2.I with the manager, the context, the ad map and a ViewResetTask tied to this
 * task. Last, it registers an SdkInitTask that points back here, and that task repeats the session
 * hand-off through adManager when it runs.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.events.ap_2;
import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.aw_2;
import com.ironsource.adqualitysdk.sdk.events.it;

import java.util.HashMap;
import java.util.Map;

public final class AdSdkInitTask extends it {
    public final at_2 adManager;
    public final Context context;
    public final HashMap adMap;

    public AdSdkInitTask(at_2 adManager, Context context, HashMap hashMap) {
        this.adManager = adManager;
        this.context = context;
        this.adMap = hashMap;
    }

    @Override
    public final void ｋ() {
        Map<String, aw_2> sessions = ap_2.ﾒ().ﻐ();
        at_2.J(this.adManager, sessions);

        at_2.I(this.adManager, this.context, this.adMap, new ViewResetTask(this));

        ap_2 sessionManager = ap_2.ﾒ();
        SdkInitTask sdkInitTask = new SdkInitTask();
        // The initializer link must be set before registering, because SdkInitTask reads adManager
        // through it when its own run method executes.
        sdkInitTask.initializer = this;
        sessionManager.ﻛ(sdkInitTask);
    }
}
