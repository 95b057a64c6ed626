/*
 * Compare-and-swaps an object field by offset, retrying while the field still holds expect by
 * reference; it returns false once another value is there.
 */
package futures;

import sun.misc.Unsafe;

public abstract class ObjectSwapper {
  public static boolean compareAndSwapValue(Unsafe unsafe, AbstractFuture future,
      long offset, Object expect, Object update) {
    do {
      if (unsafe.compareAndSwapObject(future, offset, expect, update)) {
        return true;
      }
    } while (unsafe.getObject(future, offset) == expect);
    return false;
  }
}
