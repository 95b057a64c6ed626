/*
 * androidx Observer whose id selects one of three reactions to a Boolean change, acting on an
 * AdCarousel or a FamilyAdView target.
 */
package app.ads7;

import androidx.lifecycle.Observer;

import app.ads6.FamilyAdView;

import app.compose.DebugMessageSupplier;

import app.core3.ValueFactory;

import app.events.EventBus;

import kotlin.jvm.functions.Function0;

public final class FlagObserver implements Observer {
   public final int id;
   public final Object target;

   public FlagObserver(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      int type = this.id;
      // The cast runs for every id, so any non-Boolean value throws before the switch.
      Boolean flag = (Boolean)value;
      switch(type) {
      case 0:
         EventBus.DEFAULT.post(new ValueFactory(25));
         ((AdCarousel)this.target).rebuildFlipper();
         break;
      case 1:
         // Unboxing needs a non-null value; lastVisible is passed back unchanged alongside the new
         // flag.
         boolean enabled = flag;
         DebugMessageSupplier message = new DebugMessageSupplier(enabled, 3);
         EventBus.DEFAULT.post(message);
         AdCarousel carousel = (AdCarousel)this.target;
         carousel.updateVisibility(carousel.lastVisible, enabled);
         break;
      default:
         // Other ids ignore the value and re-apply the view's current showAd. If an ad should show
         // but the update returns false, the remove listener runs when one is set.
         FamilyAdView adView = (FamilyAdView)this.target;
         boolean updated = adView.updateVisibility(adView.showAd);
         if (adView.showAd && !updated) {
            Function0 listener = adView.removeListener;
            if (listener != null) {
               listener.invoke();
            }
         }
      }

   }
}
