/*
 * Reads a value from a Density on each call. Kind 0 returns its density value, and any other kind
 * returns fontScaleState's current value as an int.
 */
package app.callback;

import kotlin.jvm.functions.Function0;
import metrics.Density;

public final class StateValueGetter implements Function0 {
   public final Density density;
   public final int kind;

   public StateValueGetter(Density density, final int kind) {
      this.kind = kind;
      this.density = density;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.density.getDensityValue();
         case 1:
            // intValue truncates, so a fractional value such as 1.3 becomes 1. Kind 1 and the
            // default branch behave identically.
            return ((Number)this.density.fontScaleState.getValue()).intValue();
         default:
            return ((Number)this.density.fontScaleState.getValue()).intValue();
      }
   }
}
