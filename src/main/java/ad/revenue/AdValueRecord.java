/*
 * Pairs a last timestamp with a maximum value, and keeps one static HashMap, recordsByKey, shared
 * by every caller.
 */
package ad.revenue;

import java.util.HashMap;

public final class AdValueRecord {
    public static final HashMap recordsByKey = new HashMap();
    public long lastTimestamp;
    public float maxValue;

    public AdValueRecord(long lastTimestamp, float maxValue) {
        this.lastTimestamp = lastTimestamp;
        this.maxValue = maxValue;
    }
}
