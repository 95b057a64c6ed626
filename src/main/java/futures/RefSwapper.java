/*
 * Compare-and-swaps an AbstractFuture's FutureState field by offset, retrying until it succeeds or
 * the field stops holding expect.
 */
package futures;

import sun.misc.Unsafe;

public abstract class RefSwapper {
  public static boolean compareAndSwapRef(Unsafe unsafe, AbstractFuture future,
      long offset, FutureState expect, FutureState update) {
    while (!unsafe.compareAndSwapObject(future, offset, expect, update)) {
      if (unsafe.getObject(future, offset) != expect) {
        return false;
      }
    }
    return true;
  }
}
