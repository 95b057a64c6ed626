/*
 * Attaches and detaches the owner's layout-change listener on views. It keeps the collection
 * returned by z_2.f in step with which views carry that listener.
 */
package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.jl_2;
import com.ironsource.adqualitysdk.sdk.events.z_2;

public final class LayoutChangeObserver implements jl_2 {

  public z_2 owner;

  @Override
  public void ﻐ(View view) {
    z_2 viewTracker = this.owner;
    view.addOnLayoutChangeListener(z_2.i(viewTracker));
    // The listener registration and the entry keyed by the view are made together, so ﻛ can undo
    // both for the same view.
    z_2.f(viewTracker)
        .put(view, z_2.i(viewTracker));
  }

  @Override
  public void ﻛ(View view) {
    z_2 viewTracker = this.owner;
    view.removeOnLayoutChangeListener(z_2.i(viewTracker));
    z_2.f(viewTracker).remove(view);
  }
}
