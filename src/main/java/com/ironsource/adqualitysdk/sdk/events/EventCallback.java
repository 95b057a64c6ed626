package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

/**
 * Receives one event as a name string together with a list of its argument values.
 */
public interface EventCallback {
    void onEvent(String str, List<Object> list);
}
