/*
 * Implements ShowEventCallback by forwarding to sendThirdShowStart with the fixed code 6150 and a
 * flag derived from showClick.
 */
package app.ads;

import com.tp.adx.sdk.event.InnerSendEventMessage;

// Reports the third-party show start event.
public final class ShowStartReporter implements ShowEventCallback {

    @Override
    public final void send(boolean showClick, InnerSendEventMessage event) {
        // A showClick of true sends 1 and false sends 2.
        event.sendThirdShowStart("6150", showClick ? 1 : 2);
    }
}
