/*
 * Task that, when executed, stores one AdTypeInfo under a key in an AdTypeRegistry's entries map.
 * It locks on the registry so the write does not race other code that synchronizes on it. A later
 * put with the same key replaces the earlier value.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class CacheStoreTask extends Task2 {
    public final AdTypeRegistry cache;
    public final String key;
    public final AdTypeRegistry.AdTypeInfo value;

    public CacheStoreTask(AdTypeRegistry cache, String key, AdTypeRegistry.AdTypeInfo value) {
        super();
        this.cache = cache;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute() {
        synchronized (cache) {
            cache.entries.put(key, value);
        }
    }
}
