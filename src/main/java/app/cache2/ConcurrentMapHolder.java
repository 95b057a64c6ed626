package app.cache2;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {

    /**
     * Raw maps accept any key and value types, but ConcurrentHashMap still rejects null keys and
     * values.
     */
    public final ConcurrentHashMap primaryMap;
    public final ConcurrentHashMap secondaryMap;

    public ConcurrentMapHolder() {
        // Initialize the maps when the holder class is created
        this.primaryMap = new ConcurrentHashMap<>();
        this.secondaryMap = new ConcurrentHashMap<>();
    }
}
