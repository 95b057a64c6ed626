/*
 * Stores string values encrypted in a named preference store and reads them back decrypted. The
 * constructor binds both the store and a PreferenceCipher to the application context, and gives
 * the cipher the package name, an identity computed from that context and the caller's key. Every
 * public method catches any Throwable, so a failure comes back as null, 0 or a silent no-op
 * instead of an exception.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

public final class EncryptedPreferences {
    public final Context appContext;
    public final PreferenceCipher cipher;
    public final PreferenceStore store;

    public EncryptedPreferences(Context context, String storeName, String cipherKey) {
        // Both the store and the cipher use the process-wide application context rather than
        // whatever context was passed in.
        this.appContext = context.getApplicationContext();
        this.store = new PreferenceStore(this.appContext, storeName);
        Context applicationContext = this.appContext;
        this.cipher = new PreferenceCipher(CipherSettings.defaultValue, applicationContext.getPackageName(), AppIdentity.compute(applicationContext), cipherKey);
    }

    /**
     * Callers can tell three outcomes apart: the raw null or empty value when nothing usable is
     * stored, an empty string when decryption fails, and null when anything else throws.
     */
    public final String getDecrypted(String key) {
        try {
            String stored = this.store.get(key);
            if (stored == null || TextUtils.isEmpty(stored)) {
                return stored;
            }
            try {
                return this.cipher.decrypt(stored);
            } catch (PreferenceCipher.DecryptionException unused) {
                return "";
            }
        } catch (Throwable unused2) {
            return null;
        }
    }

    public final void remove(String key) {
        try {
            this.store.remove(key);
        } catch (Throwable unused) {
        }
    }

    /**
     * Encryption runs before the write, so if the cipher throws, nothing is stored and the call
     * returns quietly.
     */
    public final void putEncrypted(String key, String value) {
        try {
            this.store.put(key, this.cipher.encrypt(value));
        } catch (Throwable unused) {
        }
    }

    /**
     * Gives 0 when the store throws, which callers cannot tell apart from a real count of zero.
     */
    public final int count(String key) {
        try {
            return this.store.count(key);
        } catch (Throwable unused) {
            return 0;
        }
    }

    /**
     * Entries whose stored value is null, empty or fails to decrypt are left out of the map; a
     * null result means something other than per-entry decryption threw.
     */
    public final HashMap<String, String> getAllDecrypted(String name, int mode) {
        try {
            AbstractMap entries = this.store.getAll(name, mode);
            HashMap<String, String> result = new HashMap<>();
            for (String entryKey : (Set<String>) entries.keySet()) {
                String stored = (String) entries.get(entryKey);
                if (!(stored == null || TextUtils.isEmpty(stored))) {
                    try {
                        result.put(entryKey, this.cipher.decrypt(stored));
                    } catch (PreferenceCipher.DecryptionException unused) {
                    }
                }
            }
            return result;
        } catch (Throwable unused2) {
            return null;
        }
    }
}
