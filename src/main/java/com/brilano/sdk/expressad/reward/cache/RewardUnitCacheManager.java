/*
 * Keeps a process-wide map from a unit id and resource URL pair to a VideoUnit, reached through a
 * lazily built holder singleton. putUnit and removeUnit build the same composite key, so a unit is
 * found again only with exactly the same pair. Exceptions inside either method are swallowed.
 */
package com.brilano.sdk.expressad.reward.cache;

import com.brilano.sdk.expressad.cache.CacheListener;
import com.brilano.sdk.expressad.videocommon.unit.VideoUnit;

import java.util.concurrent.ConcurrentHashMap;

public final class RewardUnitCacheManager implements CacheListener {
    private static final String TAG = "RewardUnitCacheManager";
    private ConcurrentHashMap<String, VideoUnit> cache = new ConcurrentHashMap<>();

    private RewardUnitCacheManager() {
    }

    public static RewardUnitCacheManager getInstance() {
        return RewardUnitCacheManager.InstanceHolder.getInstance();
    }

    public final void putUnit(String unitId, String resourceUrl, VideoUnit videoUnit) {
        try {
            // The key joins the two parts with an underscore, so "u1" and "a.mp4" give "u1_a.mp4";
            // a null part becomes the text "null".
            String unitKey = unitId + "_" + resourceUrl;
            if (videoUnit != null) {
                if (this.cache.containsKey(unitKey)) {
                    this.cache.remove(unitKey);
                }
            }
            // ConcurrentHashMap rejects null values, so a null videoUnit throws here and the catch
            // leaves the map unchanged.
            this.cache.put(unitKey, videoUnit);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final VideoUnit removeUnit(String unitId, String resourceUrl) {
        try {
            String unitKey = unitId + "_" + resourceUrl;
            // Returns the removed unit, or null when the key is absent.
            VideoUnit videoUnit = this.cache.remove(unitKey);
            return videoUnit;
        } catch (Exception e) {
            e.getMessage();
            return null;
        } catch (Throwable e) {
            return null;
        }
    }


    public static final class InstanceHolder {
        private static final RewardUnitCacheManager instance = new RewardUnitCacheManager();

        private InstanceHolder() {
        }

        public static RewardUnitCacheManager getInstance() {
            return instance;
        }
    }
}
