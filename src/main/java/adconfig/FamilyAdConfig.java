package adconfig;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The family (cross-promotion) ad settings: every loaded family ad by placement, and whether a
 * placement hands out its ads one at a time in turn (rotateAds) or all at once. Nothing in the
 * tree loads them, so no ads are held and rotation is off.
 */
public final class FamilyAdConfig {
    public static final ConcurrentHashMap ralnoVex = new ConcurrentHashMap();
    public static boolean rotateAds;

    private FamilyAdConfig() {
    }
}
