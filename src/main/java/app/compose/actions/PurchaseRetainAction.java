/*
 * Function0 that passes the view model's selected product id to a two-argument handler, together
 * with a label chosen by kind. Kinds 0 and 1 send purchase_retain_splash and all other kinds send
 * purchase_retain_normal. The handler's return value is dropped and Unit is returned.
 */
package app.compose.actions;

import app.vip.VipViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PurchaseRetainAction implements Function0 {
   public final int kind;
   public final Function2 handler;
   public final VipViewModel state;

   public PurchaseRetainAction(Function2 handler, VipViewModel state, int kind) {
      this.kind = kind;
      this.handler = handler;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      String event;
      switch (this.kind) {
         case 0:
            // The id is read when the action runs, not when it is built, so it reflects the
            // selection at the moment of invocation.
            event = this.state.getSelectedProductId();
            this.handler.invoke(event, "purchase_retain_splash");
            return Unit.INSTANCE;
         case 1:
            event = this.state.getSelectedProductId();
            this.handler.invoke(event, "purchase_retain_splash");
            return Unit.INSTANCE;
      }
      // Reached for every kind except 0 and 1.
      event = this.state.getSelectedProductId();
      this.handler.invoke(event, "purchase_retain_normal");
      return Unit.INSTANCE;
   }
}
