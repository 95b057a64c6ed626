/*
 * Single-method contract deriving a KeyTemplate from a Key and Integer id.
 */
package ads.internal;

import java.security.GeneralSecurityException;

public interface KeyDeriver {
    KeyTemplate deriveKey(Key key, Integer id) throws GeneralSecurityException;
}
