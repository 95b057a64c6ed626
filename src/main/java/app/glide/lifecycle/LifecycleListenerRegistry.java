package app.glide.lifecycle;

/** An interface for adding and removing {@link LifecycleListener}s. */
public interface LifecycleListenerRegistry {
  void removeListener(LifecycleListener listener);

  /**
   * LifecycleRequestTracker replays the current lifecycle state to each listener as it is added.
   */
  void addListener(LifecycleListener listener);
}
