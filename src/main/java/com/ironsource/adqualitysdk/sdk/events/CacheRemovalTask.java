package com.ironsource.adqualitysdk.sdk.events;

/**
 * A task that removes a listener from a tracked ad.
 */
public final class CacheRemovalTask extends SafeTask {

    public final AdStateTracker cache;
    public final String key;
    public final TrackedAd.Listener listener;

    /**
     * Initialise a new instance
     *
     * @param key is the key of the tracked ad
     * @param listener is the listener to remove
     * @param cache is the tracker holding the ads
     */
    public CacheRemovalTask(final AdStateTracker cache, final String key,
                            final TrackedAd.Listener listener) {
        super();
        this.cache = cache;
        this.key = key;
        this.listener = listener;
    }

    /**
     * Removes the listener from the tracked ad, if there is one.
     */
    @Override
    public final void execute() {
        AdStateTracker cache = this.cache;
        String key = this.key;
        TrackedAd ad = cache.entries != null ? (TrackedAd) cache.entries.get(key) : null;

        if (ad != null) {
            ad.removeListener(listener);
        }
    }
}
