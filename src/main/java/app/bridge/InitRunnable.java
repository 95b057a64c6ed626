/*
 * On ｋ(), takes one of two paths, chosen by ap_2.ﾒ().ﻛ given the event name and the manager's
 * current j key. When that call returns true, it schedules a w0_2 built from the manager, event
 * name, context, event id and URL patterns, with a ScheduledCheckTask wrapping this runnable as
 * its last argument, and returns. Otherwise it passes a fresh JSONObject to manager.v with the
 * event name, puts it under that name in the object from at_2.d(manager), and schedules a
 * StateRefreshTask wrapping this runnable through t_2.ﻐ.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.events.ap_2;
import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.t_2;
import com.ironsource.adqualitysdk.sdk.events.w0_2;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class InitRunnable extends it {
    public final Context context;
    public final String eventId;

    public final ViewResetTask resetTask;

    public final List urlPatterns;

    public final String eventName;

    public final HashMap whitelistedParams;

    public final at_2 manager;

    /**
     * whitelistedParams and resetTask are not read in ｋ() itself; ScheduledCheckTask and
     * StateRefreshTask receive this object and, with it, access to those public fields.
     */
    public InitRunnable(at_2 manager, String inEventName, Context inContext, String inEventId, List inURLPatterns, HashMap inWhitelistedParams, ViewResetTask inResetTask) {
        this.manager = manager;
        this.eventName = inEventName;
        this.context = inContext;
        this.eventId = inEventId;
        this.urlPatterns = inURLPatterns;
        this.whitelistedParams = inWhitelistedParams;
        this.resetTask = inResetTask;
    }

    @Override
    public final void ｋ() {
        ap_2 sessionManager = ap_2.ﾒ();
        int counter = at_2.o;
        at_2.n_2 = (counter + 91) % 128;
        at_2 manager = this.manager;
        // The key is read from the manager when ｋ() runs, so the check uses its value at run time
        // rather than at construction.
        String currentKey = manager.j;
        int i = counter + 67;
        at_2.n_2 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        String eventName = this.eventName;
        // A true result takes the scheduling path and returns early, skipping the payload creation
        // and storage below.
        if (sessionManager.ﻛ(eventName, currentKey)) {
            // The completion object wraps this runnable, so it holds a reference to the same event
            // name, id, patterns, context and other fields.
            ScheduledCheckTask onComplete = new ScheduledCheckTask(this);
            at_2.o = (at_2.n_2 + 125) % 128;
            String eventId = this.eventId;
            List urlPatterns = this.urlPatterns;
            Context context = this.context;
            t_2.ﾇ(new w0_2(manager, eventName, context, eventId, urlPatterns, onComplete));
            int i2 = at_2.o + 111;
            int i3 = i2 % 128;
            at_2.n_2 = i3;
            if (i2 % 2 != 0) {
                throw null;
            }
            i3 += 93;
            at_2.o = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 70 / 0;
            }
            return;
        }
        // A new empty JSONObject is created on each run; manager.v receives it with the event name
        // before it is stored.
        JSONObject eventPayload = new JSONObject();
        int i2 = at_2.n_2 + 19;
        at_2.o = i2 % 128;
        int i3 = i2 % 2;
        manager.v(eventName, eventPayload);
        if (i3 == 0) {
            throw null;
        }
        // The payload is put only after manager.v has worked on it, keyed by the event name.
        at_2.d(manager).put(eventName, eventPayload);
        // The StateRefreshTask also wraps this runnable, and the second argument to t_2.ﻐ is read
        // from the ap_2 instance at this moment.
        t_2.ﻐ(new StateRefreshTask(this), ap_2.ﾒ().乁());
    }
}
