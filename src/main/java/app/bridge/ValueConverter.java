/*
 * Contract for turning an argument list plus a ch_2 context into a single value.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ch_2;

import java.util.List;

public interface ValueConverter {
    Object convert(List<Object> list, ch_2 eventCallback);
}
