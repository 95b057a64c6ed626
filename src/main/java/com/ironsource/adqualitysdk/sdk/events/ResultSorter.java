/*
 * Feeds event payloads to an EventSender and reacts to its replies. A batch is wrapped into
 * records and drained from a priority queue; each record the sender accepts is kept, with an empty
 * label filled from the transport session, while rejected records have their source discarded.
 * Accepted records go out in one sendBatch call with this object as listener. Single-event success
 * and error replies both clear the sender's pending state, and success also asks it to post an
 * update with false.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class ResultSorter implements EventListener2, Sender.Listener {

    public EventSender sender;

    @Override
    public final void onEvent(EventRecord2 event) {
        EventSender sender = this.sender;
        EventSender.resetPending(sender);
        EventSender.branchState = (EventSender.branchCounter + 65) % 128;
        sender.postUpdate(false);
        EventSender.branchState = (EventSender.branchCounter + 69) % 128;
    }

    @Override
    public final void onEventError(EventRecord2 event, String errorMessage) {
        EventSender.resetPending(sender);
    }

    @Override
    public final void onBatch(List<JsonPayload> batch) {
        EventSender sender = this.sender;
        try {
            // A null or empty batch clears the pending state and returns at once.
            if (batch == null || batch.isEmpty()) {
                EventSender.resetPending(sender);
                return;
            }
            // With no comparator the queue orders records by their own compareTo, so poll hands
            // them out in that order rather than batch order.
            PriorityQueue<EventRecord> queue = new PriorityQueue<>();
            for (JsonPayload raw : batch) {
                queue.add(new EventRecord(raw));
            }
            List<EventRecord> validEvents = new ArrayList<>();

            EventRecord event = queue.poll();
            while (event != null) {
                if (EventSender.submitEvent(sender, event)) {
                    if (TextUtils.isEmpty(event.getLabel())) {
                        int i = EventSender.branchCounter + 17;
                        EventSender.branchState = i % 128;
                        if (i % 2 == 0) {
                            throw null;
                        }
                        // Only records with an empty label take the current session's label; a set
                        // label is kept.
                        event.setLabel(sender.transport.getSession().getLabel());
                    }
                    validEvents.add(event);
                } else {
                    int i = EventSender.branchState + 69;
                    EventSender.branchCounter = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                    sender.dispatcher.discard(event.getSource());
                }
                event = queue.poll();
            }

            // When every record was rejected nothing is sent, and the pending state is left as it
            // was.
            if (!validEvents.isEmpty()) {
                int i = EventSender.branchState + 83;
                EventSender.branchCounter = i % 128;
                if (i % 2 != 0) {
                    sender.sendBatch(validEvents, this);
                    throw null;
                }
                sender.sendBatch(validEvents, this);
                EventSender.branchCounter = (EventSender.branchState + 7) % 128;
            }
        } catch (Exception e) {
            EventSender.resetPending(sender);
        }
    }
}
