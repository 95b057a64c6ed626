/*
 * Handler for GMSG_LOG events that writes the map's "string" entry to the log through pt0.b and
 * returns Unit at once, so the coroutine never suspends.
 */
package ads.internal;

import dramerex.jw0;
import dramerex.pt0;
import dramerex.uu0;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class LogMessageHandler implements MessageListener {
    @Override
    public final Object logMessage(jw0 webView, Map map, Continuation continuation) {
        common.LoggerHandle logger = pt0.a;
        pt0.b("Received log message: " + map.get("string"));
        return runtime.Unit.INSTANCE;
    }

    @Override
    public final uu0 getEventType() {
        return uu0.GMSG_LOG;
    }
}
