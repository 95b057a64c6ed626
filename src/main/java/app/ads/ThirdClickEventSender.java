/*
 * Reports a batch outcome through sendThirdClickStart with code "6250", passing 1 when all
 * requests succeeded and 2 otherwise.
 */
package app.ads;

import com.tp.adx.sdk.event.InnerSendEventMessage;

public final class ThirdClickEventSender implements ClickEventSender {
    @Override
    public final void send(boolean z, InnerSendEventMessage message) {
        message.sendThirdClickStart("6250", z ? 1 : 2);
    }
}
