/*
 * Returns the single StorageScanConfigSerializer instance as the serializer for StorageScanConfig.
 */
package app.storage;

public final class StorageScanConfigCompanion {
    public final tx.b_2 serializer() {
        return StorageScanConfigSerializer.INSTANCE;
    }
}
