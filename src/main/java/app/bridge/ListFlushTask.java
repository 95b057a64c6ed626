package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.x_2;
import com.ironsource.adqualitysdk.sdk.events.z_2;

import java.util.ArrayList;

/**
 * Empties the source's map and calls {@code m()} on every removed entry.
 */
public final class ListFlushTask extends it {
    public final x_2 source;

    /**
     * Constructs a new task instance.
     *
     * @param source Owner of the map.
     */
    public ListFlushTask(x_2 source) {
        this.source = source;
    }

    @Override
    public final void ｋ() {
        ArrayList<z_2> sessions = new ArrayList<>(x_2.e(source).values());
        x_2.e(source).clear();

        for (z_2 session : sessions) {
            session.m();
        }
    }
}
