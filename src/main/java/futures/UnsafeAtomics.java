/*
 * Gives AbstractFuture and Waiter their atomic field operations through sun.misc.Unsafe. The
 * static block gets Unsafe and the field offsets once. The three swap methods pass those offsets
 * to the swapper classes, and the two read methods atomically take a field's value while leaving a
 * sentinel in its place.
 */
package futures;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import app.shared2.SharedHelpers;

import sun.misc.Unsafe;

public final class UnsafeAtomics extends SharedHelpers {

  public static final Unsafe unsafe;
  public static final long valueOffset;
  public static final long stateOffset;
  public static final long waitersOffset;
  public static final long threadOffset;
  public static final long nextOffset;

  static {
    Unsafe lookedUpUnsafe;
    try {
      // getUnsafe throws SecurityException when called outside trusted code; the fallback reads
      // the instance reflectively inside a privileged action.
      lookedUpUnsafe = Unsafe.getUnsafe();
    } catch (SecurityException tryReflectionInstead) {
      try {
        lookedUpUnsafe = 
            (Unsafe)
                AccessController.doPrivileged(new UnsafeLookup());
      } catch (PrivilegedActionException e) {
        throw new RuntimeException("Could not initialize intrinsics", e.getCause());
      }
    }
    try {
      // The offsets depend on the field names c, b and a in AbstractFuture and a and b in Waiter.
      // If a field is renamed, class initialization fails with a RuntimeException.
      waitersOffset =
          lookedUpUnsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField("c"));
      stateOffset = 
          lookedUpUnsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField("b"));
      valueOffset =
          lookedUpUnsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField("a"));
      threadOffset = lookedUpUnsafe.objectFieldOffset(Waiter.class.getDeclaredField("a"));
      nextOffset = lookedUpUnsafe.objectFieldOffset(Waiter.class.getDeclaredField("b"));
      unsafe = lookedUpUnsafe;
    } catch (NoSuchFieldException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final boolean isSameType(AbstractFuture future, FutureState expect, FutureState update) {
    return RefSwapper.compareAndSwapRef(unsafe, future, stateOffset, expect, update);
  }

  @Override
  public final boolean isEqualValue(AbstractFuture future, Object expect, Object update) {
    return ObjectSwapper.compareAndSwapValue(unsafe, future, valueOffset, expect, update);
  }

  @Override
  public final boolean isSameOperand(AbstractFuture future, Waiter expect, Waiter update) {
    return WaiterSwapper.compareAndSwapWaiter(unsafe, future, waitersOffset, expect, update);
  }

  @Override
  public final FutureState readDescriptor(AbstractFuture future) {
    // Loops until it swaps TOMBSTONE in, and returns the value it replaced. If TOMBSTONE is
    // already there it is returned, so only one caller gets each earlier value.
    FutureState ref;
    do {
      ref = future.b;
    } while (FutureState.TOMBSTONE != ref && !isSameType(future, ref, FutureState.TOMBSTONE));
    return ref;
  }

  @Override
  public final Waiter readValue(AbstractFuture future) {
    // Same detach pattern for the waiter list, with NONE as the sentinel.
    Waiter waiter;
    do {
      waiter = future.c;
    } while (Waiter.NONE != waiter && !isSameOperand(future, waiter, Waiter.NONE));
    return waiter;
  }

  @Override
  public final void mergeField(Waiter waiter, Waiter newNext) {
    // A plain write with no compare, so the caller must own the waiter while linking it.
    unsafe.putObject(waiter, nextOffset, newNext);
  }

  @Override
  public final void attachThread(Waiter waiter, Thread newThread) {
    unsafe.putObject(waiter, threadOffset, newThread);
  }
}
