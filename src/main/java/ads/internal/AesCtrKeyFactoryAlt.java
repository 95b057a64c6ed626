/*
 * Same body as AesCtrKeyFactory: its method a also returns a new AesCtrKey, and its constructor
 * hands its bytes to n21.
 */
package ads.internal;

import dramerex.l21;
import dramerex.n21;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class AesCtrKeyFactoryAlt extends n21 {
    public AesCtrKeyFactoryAlt(final byte[] output) throws GeneralSecurityException {
        super(output);
    }

    @Override
    public final l21 a(int keySize, final byte[] outputPrefix)
            throws InvalidKeyException {
        return new AesCtrKey(keySize, outputPrefix);
    }
}
