/*
 * Callback that receives each EventRecord2, or the record together with an error message.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface EventListener2 {
    void onEvent(EventRecord2 event);

    void onEventError(EventRecord2 event, String message);
}
