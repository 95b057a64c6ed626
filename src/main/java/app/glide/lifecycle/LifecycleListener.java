/*
 * Callback contract with three no-argument hooks for start, stop and destroy.
 */
package app.glide.lifecycle;

public interface LifecycleListener {
  void onStart();

  void onStop();

  void onDestroy();
}
