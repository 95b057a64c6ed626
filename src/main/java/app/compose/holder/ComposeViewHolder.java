package app.compose.holder;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import n5.e_2;

public final class ComposeViewHolder extends e_2 {
  public final ComposeView composeView;

  /**
   * Zero means no touch recorded. c0 resets to it and d0 tests for it.
   */
  public long lastTouchTime;

  public ComposeViewHolder(View itemView, ComposeView composeView) {
    super(itemView);
    this.composeView = composeView;
  }

  @Override
  public final void c0() {
    // Both methods lock this, so a long write is never seen half done.
    synchronized (this) {
      this.lastTouchTime = 0L;
      return;
    }
  }

  @Override
  public final boolean d0() {
    synchronized (this) {
      if (this.lastTouchTime == 0L) {
        return false;
      }
      return true;
    }
  }
}
