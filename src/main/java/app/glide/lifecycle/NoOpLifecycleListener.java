package app.glide.lifecycle;

import app.glide.lifecycle.b_2;

/**
 * Every callback is empty, so adding this listener has no effect.
 */
public final class NoOpLifecycleListener implements b_2 {
  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
