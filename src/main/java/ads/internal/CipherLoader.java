/*
 * Interface that obtains a cipher object for a transformation string and a JCA Provider, throwing
 * the standard lookup exceptions on failure.
 */
package ads.internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherLoader {
    Object getCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
