/*
 * Each thread's first get() creates that thread's own cipher through the kk0 lookup; a lookup
 * failure surfaces from get() as IllegalStateException.
 */
package ads.internal;

import dramerex.kk0;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** {@link ThreadLocal} {@link Cipher} for AES/CTR/NoPadding */
public final class ThreadLocalAesCtrCipher extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) kk0.b.a.a("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
