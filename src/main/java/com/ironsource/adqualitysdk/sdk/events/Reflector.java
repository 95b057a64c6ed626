/*
 * Lazily creates one shared holder of a FieldFinder and a ClassFactory, so callers share the
 * finder's reusable buffers. getInstance builds the holder on first use under the class lock.
 * reset clears it, so the next getInstance creates new objects while earlier references keep the
 * old ones.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class Reflector {
    public static Reflector instance = null;
    public final FieldFinder finder;
    public final ClassFactory cache;

    private Reflector() {
        this.finder = new FieldFinder();
        this.cache = new ClassFactory();
    }

    public static synchronized Reflector getInstance() {
        Reflector reflector;
        synchronized (Reflector.class) {
            if (instance == null) {
                instance = new Reflector();
            }
            reflector = instance;
        }
        return reflector;
    }

    public static synchronized void reset() {
        synchronized (Reflector.class) {
            instance = null;
        }
    }

    public final FieldFinder getFinder() {
        return finder;
    }

    public final ClassFactory getCache() {
        return cache;
    }
}
