package app.compose.holder;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;

public final class ComposeViewHolder extends ViewDataBinding {
  public final ComposeView composeView;

  /**
   * The binding's dirty flags (the scaffold mapper sets them). c0 clears them and d0 tests them.
   */
  public long dirtyFlags;

  public ComposeViewHolder(View itemView, ComposeView composeView) {
    super(itemView);
    this.composeView = composeView;
  }

  public final void c0() {
    // Both methods lock this, so a long write is never seen half done.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  public final boolean d0() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
      return true;
    }
  }
}
