package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ip_2;
import com.ironsource.adqualitysdk.sdk.events.it;

/**
 * Passes the stored string to its handler.
 */
public final class StringDispatchTask extends it {
    public final ip_2 handler;
    public final String message;

    /**
     * Constructs a new task.
     *
     * @param handler Result holder.
     * @param message The string to pass on.
     */
    public StringDispatchTask(ip_2 handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void ｋ() {
        handler.ｋ(message);
    }
}
