/*
 * Immutable value holding four storage scan settings: enable, a size threshold, an interval and
 * whether to report the total size. The constructor takes a bit mask of the fields that are
 * present and refuses to build unless all four are set. equals, hashCode and toString all use the
 * same four fields.
 */
package app.storage;

import ads.internal.HashUtils;

import xx.b1_2;

@tx.g_2
public final class StorageScanConfig {
    /**
     * The companion hands out StorageScanConfigSerializer as this type's serializer.
     */
    public static final StorageScanConfigCompanion Companion = new StorageScanConfigCompanion();
    public final boolean enable;
    public final long thresholdMb;
    public final long intervalSeconds;
    public final boolean reportTotalSize;

    /**
     * seen0 has one bit per field, and 15 (binary 1111) means all four are present. With enable
     * missing, seen0 is 14, so the check fails and b1_2.j is called; if that call returns, throw
     * null raises NullPointerException, so no object is ever built from partial data.
     */
    public StorageScanConfig(int seen0, boolean enable, long thresholdMb, long intervalSeconds, boolean reportTotalSize) {
        if ((seen0 & 15) != 15) {
            b1_2.j(seen0, 15, StorageScanConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enable = enable;
        this.thresholdMb = thresholdMb;
        this.intervalSeconds = intervalSeconds;
        this.reportTotalSize = reportTotalSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StorageScanConfig)) return false;
        StorageScanConfig storageScanConfig = (StorageScanConfig) obj;
        return this.enable == storageScanConfig.enable && this.thresholdMb == storageScanConfig.thresholdMb && this.intervalSeconds == storageScanConfig.intervalSeconds && this.reportTotalSize == storageScanConfig.reportTotalSize;
    }

    public final int hashCode() {
        // Uses the same four fields as equals, so equal configs give equal hashes.
        return Boolean.hashCode(this.reportTotalSize) + HashUtils.mixLong(HashUtils.mixLong(Boolean.hashCode(this.enable) * 31, 31, this.thresholdMb), 31, this.intervalSeconds);
    }

    public final String toString() {
        boolean z = this.reportTotalSize;
        StringBuilder sb = new StringBuilder("StorageScanConfig(enable=");
        sb.append(this.enable);
        sb.append(", thresholdMb=");
        sb.append(this.thresholdMb);
        sb.append(", intervalSeconds=");
        sb.append(this.intervalSeconds);
        sb.append(", reportTotalSize=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
