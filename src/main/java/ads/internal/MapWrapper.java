/*
 * ke1 subclass whose constructor hands the given Map to ke1.
 */
package ads.internal;

import dramerex.ke1;

import java.util.Map;

public final class MapWrapper extends ke1 {
    public MapWrapper(Map at) {
        super(at);
    }
}
