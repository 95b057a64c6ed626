package futures;

public final class Waiter {
  /**
   * Shared sentinel compared by identity; its thread field is never set.
   */
  public static final Waiter NONE = new Waiter(0);

  // field names are looked up reflectively by UnsafeAtomics
  public volatile Thread a;
  public volatile Waiter b;

  /** Creates a waiter for the current thread. */
  public Waiter() {
    AbstractFuture.helpers.attachThread(this, Thread.currentThread());
  }

  /** Constructor for {@link #NONE}; does not use the shared helpers. */
  public Waiter(int dummy) {}
}
