/*
 * Receives the outcome of a ThresholdEventSender batch: z is true when every counted request
 * succeeded.
 */
package app.ads;

import com.tp.adx.sdk.event.InnerSendEventMessage;

public interface ClickEventSender {
    void send(boolean z, InnerSendEventMessage innerSendEventMessage);
}
