package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashMap;

/**
 * Keeps one canonical String per distinct value in a static map, and returns the first instance
 * stored for a value for every later equal string.
 */
public final class StringInterner {
    public static final HashMap<String, String> cache = new HashMap<>();

    public static String intern(String str) {
        String str2 = cache.get(str);
        if (str2 == null) {
            HashMap<String, String> hashMap = cache;
            // put returns null when the key is new, and in that case the argument itself becomes
            // the canonical instance.
            return hashMap.put(str, str) == null ? str : hashMap.get(str);
        }
        return str2;
    }
}
