/*
 * Gives each thread its own AES/ECB/NoPadding cipher, obtained lazily through kk0.b.a.a on that
 * thread's first get().
 */
package ads.internal;

import dramerex.kk0;

import java.security.GeneralSecurityException;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return kk0.b.a.a("AES/ECB/NoPadding");
        } catch (GeneralSecurityException e) {
            // initialValue cannot declare checked exceptions, so a lookup failure becomes
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
