package app.cache2;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {

    /**
     * A playlist key to its segment urls, and to its audio url. ConcurrentHashMap rejects null
     * keys and values.
     */
    public final ConcurrentHashMap<String, java.util.List<String>> primaryMap;
    public final ConcurrentHashMap<String, String> secondaryMap;

    public ConcurrentMapHolder() {
        // Initialize the maps when the holder class is created
        this.primaryMap = new ConcurrentHashMap<>();
        this.secondaryMap = new ConcurrentHashMap<>();
    }
}
