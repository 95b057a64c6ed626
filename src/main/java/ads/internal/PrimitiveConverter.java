/*
 * Single-method contract turning a KeyTemplate into an object, possibly throwing
 * GeneralSecurityException.
 */
package ads.internal;

import java.security.GeneralSecurityException;

public interface PrimitiveConverter {
    Object convert(KeyTemplate keyTemplate) throws GeneralSecurityException;
}
