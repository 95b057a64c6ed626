package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.ax_2;
import com.ironsource.adqualitysdk.sdk.events.ip_2;

/**
 * Forwards a result string to an ax_2 instance.
 */
public final class StringForwarder implements ip_2 {
    /**
     * Must be assigned before ｋ runs, since ｋ calls it with no null check.
     */
    public ax_2 logger;

    @Override
    public final void ｋ(String resultData) {
        // ax_2.g is derived from ax_2.h and kept within 0..127 by the modulo.
        ax_2.g = (ax_2.h + 49) % 128;
        logger.b(resultData);
        ax_2.h = (ax_2.g + 9) % 128;
        if (ax_2.h % 2 == 0) {
            int sweep = 39 / 0;
        }
    }
}
