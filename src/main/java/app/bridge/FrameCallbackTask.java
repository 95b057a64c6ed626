/*
 * While the EventDispatcher is started, reposts every pending callback to the main handler and
 * asks the Choreographer for a frame callback through a stored handler. Once the dispatcher is
 * stopped, it drops that handler instead of requesting another frame.
 */
package app.bridge;

import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.events.CallbackKey;
import com.ironsource.adqualitysdk.sdk.events.EventDispatcher;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FrameCallbackTask extends SafeTask {

    public final EventDispatcher state;

    public FrameCallbackTask(EventDispatcher state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        EventDispatcher s = this.state;
        if (s.started) {
            // Iterates over a copy, so changes to pendingCallbacks during posting do not disturb
            // the loop; the runnables are queued here, not run.
            Map pending = new HashMap(s.pendingCallbacks);
            Iterator it = pending.keySet().iterator();
            while (it.hasNext()) {
                s.mainHandler.post((Runnable) pending.get((CallbackKey) it.next()));
            }
            // The handler is built once and reused on later frames, and it keeps a link back to
            // this task.
            if (s.config == null) {
                FrameCallbackHandler fcc = new FrameCallbackHandler();
                fcc.session = this;
                s.config = fcc;
            }
            Choreographer.getInstance().postFrameCallback(s.config);
        } else {
            // Clearing config means the next started run builds a fresh handler.
            s.config = null;
        }
    }
}
