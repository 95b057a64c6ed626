/*
 * Keeps reward-ad settings in a static map keyed by app id and unit id, plus one lazily built
 * global config, and mirrors both into a preferences store. Lookups all go through find; getReady
 * also calls initState on an entry whose state is 0, and getOrCreate and getOrEmpty return a fresh
 * RewardSettings instead of null. saveEntry and setCurrent write the raw payload to the store
 * before parsing it into memory, and loadFromPrefs refills the map from shared preferences. The
 * static fields are shared without locking; getInstance alone synchronizes.
 */
package com.brilano.sdk.expressad.reward;

import android.content.Context;
import android.text.TextUtils;

import com.brilano.sdk.expressad.foundation.core.SdkHolder;
import com.brilano.sdk.expressad.foundation.net.NetConstants;
import com.brilano.sdk.expressad.foundation.store.prefs.PrefsStore;

import ads.internal.HashUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RewardConfigCache {
    /**
     * Shared by every lookup and loader; keys are built by HashUtils.concat from app id, "_" and
     * unit id.
     */
    private static HashMap<String, RewardSettings> entries = new HashMap();
    /**
     * Stays null until getCurrent builds defaults or setCurrent assigns a parse result; a null
     * parse result here makes the next getCurrent rebuild defaults.
     */
    private static RewardGlobalConfig currentConfig = null;
    public static final int MAX_COUNT = 500;
    public static final String NAME_KEY = "wv";
    public static final String SDK_TAG = "adkit";
    private static volatile RewardConfigCache instance;

    private RewardConfigCache() {}

    // Cached entries are keyed "<appId>_<unitId>"; an empty app id falls back to the SDK's own.
    private static RewardSettings find(String appId, String unitId) {
        String key = HashUtils.concat(TextUtils.isEmpty(appId) ? SdkHolder.getInstance().getAppId() : appId, "_", unitId);
        // A key mapped to null also yields null, the same as a missing key.
        return entries.containsKey(key) ? entries.get(key) : null;
    }

    public static RewardSettings getOrCreate(String appId, String unitId) {
        // Goes through getReady, so a found entry is initialized first; a missing entry gets a new
        // object that is not put into the map.
        RewardSettings settings = getReady(appId, unitId);
        return settings == null ? new RewardSettings() : settings;
    }

    public static RewardSettings getOrEmpty(String appId, String unitId) {
        // Unlike getOrCreate, this skips initState, and a fallback object is not cached, so
        // changes made to it are not kept.
        RewardSettings settings = find(appId, unitId);
        return settings == null ? new RewardSettings() : settings;
    }

    public static RewardSettings getReady(String appId, String unitId) {
        RewardSettings settings = find(appId, unitId);
        // Only an entry whose state is 0 gets initState; a missing entry is returned as null.
        if (settings != null && settings.getState() == 0) {
            settings.initState();
        }
        return settings;
    }

    public static RewardSettings peek(String appId, String unitId) {
        return find(appId, unitId);
    }

    public static void removeStored(String key) {
        // String.valueOf turns a null key into "null", so the stored key becomes "ivreward_null".
        PrefsStore.getInstance().remove("ivreward_".concat(String.valueOf(key)));
    }

    public static void saveStored(String key, String value) {
        PrefsStore.getInstance().put("ivreward_".concat(String.valueOf(key)), value);
    }

    public static String getStored(String key) {
        return PrefsStore.getInstance().get("ivreward_".concat(String.valueOf(key)));
    }

    public static RewardGlobalConfig getCurrent() {
        if (currentConfig == null) {
            currentConfig = createDefaultConfig();
        }
        return currentConfig;
    }

    public static String getConfigValue(String key) {
        if (key == null) {
            return "";
        }
        // A non-null key returns getValue() of the current config; the key only decides between
        // that and the empty string.
        return getCurrent().getValue();
    }

    public static RewardConfigCache getInstance() {
        // Double-checked locking; the volatile field makes a fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (RewardConfigCache.class) {
                if (instance == null) {
                    instance = new RewardConfigCache();
                }
            }
        }
        return instance;
    }

    public static RewardGlobalConfig createDefaultConfig() {
        RewardGlobalConfig config = new RewardGlobalConfig();
        config.applyDefaultMode();
        config.applyDefaultType();
        config.applyDefaultStyle();
        config.applyDefaultDelay();
        config.applyDefaultTimeout();
        config.applyDefaultLimit();
        config.applyDefaultLevel();
        config.setSdkTag("adkit");
        config.applyDefaultPriority();
        config.applyDefaultOrientation();
        config.applyDefaultPosition();
        config.applyDefaultOption();
        config.applyDefaultStrategy();
        config.applyDefaultPolicy();
        config.applyDefaultStatus();
        config.applyDefaultFlags();
        config.applyDefaultRate();
        config.applyDefaultScale();
        config.applyDefaultVolume();
        config.setExtra("");
        config.setCapacity(120);
        config.applyDefaultQuality();
        config.applyDefaultFormat();
        // This follows setCapacity(120) above, so if the setter stores its argument, the config
        // ends with capacity 100.
        config.setCapacity(100);
        config.applyDefaultRegion();
        config.setInterval(NetConstants.DEFAULT_INTERVAL);
        config.setPeriod(NetConstants.DEFAULT_PERIOD);
        config.setDuration(NetConstants.DEFAULT_DURATION);
        config.applyDefaultRules();
        config.setThreshold(NetConstants.DEFAULT_THRESHOLD);
        config.setFrequency(10);
        return config;
    }

    private static RewardSettings createDefaultUnit(String unitId) {
        RewardSettings settings = new RewardSettings();
        ArrayList<Integer> excludeCp = new ArrayList<>();
        excludeCp.add(1);
        ArrayList<Integer> nonSkippableAdType = new ArrayList<>();
        // The same boxed 8 is added twice, giving nonSkippableAdType [8, 8]; excludeCp is [1].
        Integer defaultType = Integer.valueOf(8);
        nonSkippableAdType.add(defaultType);
        nonSkippableAdType.add(defaultType);
        settings.applyDefaultMode();
        settings.applyDefaultType();
        settings.setUnitId(unitId);
        settings.setExcludeCp(excludeCp);
        settings.setNonSkippableAdType(nonSkippableAdType);
        settings.applyDefaultStyle();
        settings.applyDefaultDelay();
        settings.applyDefaultTimeout();
        settings.applyDefaultLimit();
        settings.applyDefaultLevel();
        settings.applyDefaultPriority();
        settings.initState();
        settings.setRate(100);
        settings.setCount(0);
        settings.applyDefaultOrientation();
        settings.applyDefaultPosition();
        settings.applyDefaultOption();
        settings.applyDefaultStrategy();
        settings.applyDefaultPolicy();
        return settings;
    }

    private static void saveEntry(String appId, String unitId, String payload) {
        // Unlike find, an empty appId has no SDK fallback here, so it produces the key
        // "_<unitId>".
        String key = HashUtils.concat(appId, "_", unitId);
        PrefsStore.getInstance().put(key, payload);
        RewardSettings settings = RewardSettings.parse(payload);
        entries.put(key, settings);
    }

    private static void setCurrent(String key, String payload) {
        // The key is stored verbatim, and apply runs only when parsing returned a config.
        PrefsStore.getInstance().put(key, payload);
        RewardGlobalConfig config = RewardGlobalConfig.parse(payload);
        currentConfig = config;
        if (config != null) {
            config.apply();
        }
    }

    // Loads every stored entry whose key starts with "<suffix>_" into the cache.
    private static void loadFromPrefs(Context context, String suffix) {
        try {
            // Reads the "brilano_expressad" file directly with mode 0 (private) rather than
            // through PrefsStore.
            Map<String, ?> all = context.getSharedPreferences("brilano_expressad", 0).getAll();
            for (String key : all.keySet()) {
                if (key.startsWith(suffix + "_")) {
                    // A non-string value throws ClassCastException, which ends the loop; entries
                    // added before that stay in the map.
                    RewardSettings settings = RewardSettings.parse((String) all.get(key));
                    entries.put(key, settings);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
