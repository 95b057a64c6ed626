/*
 * Subclass of n21 whose factory method a returns a new AesCtrKey built from the key size and
 * output prefix it is given.
 */
package ads.internal;

import dramerex.l21;
import dramerex.n21;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class AesCtrKeyFactory extends n21 {
    public AesCtrKeyFactory(final byte[] output) throws GeneralSecurityException {
        super(output);
    }

    @Override
    public final l21 a(int keySize, final byte[] outputPrefix)
            throws InvalidKeyException {
        return new AesCtrKey(keySize, outputPrefix);
    }
}
