/*
 * Fills the table once at class load: ON_PAUSE maps to 1, ON_RESUME to 2, and every other event
 * stays 0.
 */
package app.ads8;

import androidx.lifecycle.Lifecycle;

// Lookup table from lifecycle event ordinals to switch case labels.
public abstract class LifecycleEventMapping {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] mapping = new int[Lifecycle.Event.values().length];
      // Each store has its own guard, so an event constant that is missing at run time leaves its
      // slot at 0 and class initialisation still completes.
      try {
         mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
   }
}
