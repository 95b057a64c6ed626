package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cq_2;
import com.ironsource.adqualitysdk.sdk.events.io_2;

import java.util.List;

/**
 * Passes the stored name and items to {@code cq_2.p}.
 */
public final class EventSenderTask extends io_2 {
    public final cq_2 cache;
    public final String name;
    public final List items;

    /**
     * Constructs a new task instance.
     *
     * @param cache Target instance.
     * @param name The name to pass on.
     * @param items List of items.
     */
    public EventSenderTask(cq_2 cache, String name, List items) {
        this.cache = cache;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void ｋ() {
        cq_2.p(cache, name, true, false, items);
    }
}
