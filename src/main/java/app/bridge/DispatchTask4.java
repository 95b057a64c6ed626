package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ds;
import com.ironsource.adqualitysdk.sdk.events.du_2;
import com.ironsource.adqualitysdk.sdk.events.it;

import java.util.ArrayList;

/**
 * Passes the observer's session and info together with a result list to a listener.
 */
public final class DispatchTask4 extends it {
    public final ViewAttachObserver observer;
    public final du_2 listener;
    public final ArrayList results;

    /**
     * Constructs a new DispatchTask4.
     *
     * @param observer the observer whose session and info are used
     * @param listener the listener to dispatch to
     * @param results the events to dispatch
     */
    public DispatchTask4(ViewAttachObserver observer, du_2 listener, ArrayList results) {
        this.observer = observer;
        this.listener = listener;
        this.results = results;
    }

    @Override
    public final void ｋ() {
        ViewAttachObserver observer = this.observer;
        ds session = observer.session;
        listener.ﾒ(session, observer.info, results);
    }
}
