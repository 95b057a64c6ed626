/*
 * Compose callback that renders VipComposables.VipMembershipInfo for a captured ArrayList, with
 * change bits from updateChangedFlags(1). Both branches are identical, so kind does not matter.
 */
package app.compose.actions;

import app.membership.VipComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ListComposeLambda implements Function2 {
   public final int kind;
   public final ArrayList items;

   /**
    * changed is discarded. Only the list reference is stored, so changes made to that list later
    * show up on the next invoke.
    */
   public ListComposeLambda(ArrayList items, int changed, int kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      int kind = this.kind;
      Composer composer = (Composer)param1;
      ((Integer)param2).intValue();
      int flags;
      switch (kind) {
         case 0:
            flags = p1.b_2.updateChangedFlags(1);
            VipComposables.VipMembershipInfo(this.items, composer, flags);
            return Unit.INSTANCE;
         default:
            flags = p1.b_2.updateChangedFlags(1);
            VipComposables.VipMembershipInfo(this.items, composer, flags);
            return Unit.INSTANCE;
      }
   }
}
