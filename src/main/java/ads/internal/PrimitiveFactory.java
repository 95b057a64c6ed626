/*
 * Contract for building an object from jg1 input, jm1 options and a PrimitiveContext, and for
 * reporting its key and result classes.
 */
package ads.internal;

import dramerex.jg1;
import dramerex.jm1;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(jg1 input, jm1 options, PrimitiveContext primitiveContext) throws GeneralSecurityException;

    Class getKeyClass();

    Class getPrimitiveClass();
}
