/*
 * Finds the Unsafe instance by reflection for use inside AccessController.doPrivileged, with run
 * delegating to findUnsafe.
 */
package futures;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookup implements PrivilegedExceptionAction {

     @Override
     public final Object run() throws java.lang.IllegalArgumentException, java.lang.IllegalAccessException {
     return findUnsafe();
     }

             public static Unsafe findUnsafe() throws java.lang.IllegalArgumentException, java.lang.IllegalAccessException {
     // Makes each declared field of Unsafe accessible and reads it as a static field. The first
     // value that is an Unsafe instance is returned, and NoSuchFieldError is thrown when none
     // matches.
     Field[] fields = Unsafe.class.getDeclaredFields();
     for (Field field : fields) {
     field.setAccessible(true);
     Class cls = Unsafe.class;
     Object obj = field.get((Object)null);
      
             if (cls.isInstance(obj)) {
                 return (Unsafe)cls.cast(obj);
            }
}
           throw new NoSuchFieldError("the Unsafe");
}
}
