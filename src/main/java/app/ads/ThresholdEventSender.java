/*
 * Counts the results of a fixed number of tracking requests and hands the overall outcome to a
 * ClickEventSender when the count reaches the threshold.
 */
package app.ads;

import com.tp.adx.sdk.event.InnerSendEventMessage;

import java.lang.ref.WeakReference;

public final class ThresholdEventSender {
    /**
     * Both counts are raised by TrackingCountListener while it holds this object's lock.
     */
    public int finishedCount;
    public int succeededCount;
    public final WeakReference message;
    public final int threshold;
    public final ClickEventSender sender;

    public ThresholdEventSender(int i, InnerSendEventMessage innerSendEventMessage, ClickEventSender clickEventSender) {
        this.threshold = i;
        this.message = new WeakReference<>(innerSendEventMessage);
        this.sender = clickEventSender;
    }

    /**
     * Sends only when finishedCount equals threshold exactly, so any later results send nothing
     * more. With a threshold of 3, two successes and one failure give send(false), and three
     * successes give send(true). Nothing is sent if the message has been garbage collected.
     */
    public final synchronized void checkAndSend() {
        if (this.threshold == this.finishedCount) {
            if (!(this.message == null || this.message.get() == null)) {
                ClickEventSender clickEventSender = this.sender;
                boolean allSucceeded = this.succeededCount == this.finishedCount;
                clickEventSender.send(allSucceeded, (InnerSendEventMessage) this.message.get());
            }
        }
    }

}
