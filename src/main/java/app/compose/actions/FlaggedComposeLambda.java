/*
 * Compose callback that forwards its captured flag, three callbacks, SkuPackageBean and
 * VipViewModel to UiHelper.showRetainDialog with the current Composer. Both switch branches make
 * the same call, so kind has no effect on the outcome.
 */
package app.compose.actions;

import app.ui.helpers.UiHelper;

import app.vip.VipViewModel;

import billing.sku.SkuPackageBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FlaggedComposeLambda implements Function2 {
   public final int kind;
   public final boolean flag;
   public final kotlin.jvm.functions.Function1 callbackA;
   public final Function0 callbackB;
   public final Function0 callbackC;
   public final SkuPackageBean handle;
   public final VipViewModel state;
   /**
    * Base change bits. invoke passes changed | 1 through updateChangedFlags and gives the result
    * as the final argument of showRetainDialog; for example, 4 becomes 5.
    */
   public final int changed;

   public FlaggedComposeLambda(boolean flag,
                               kotlin.jvm.functions.Function1 callbackA,
                               Function0 callbackB,
                               Function0 callbackC,
                               SkuPackageBean handle,
                               VipViewModel state,
                               int changed,
                               int kind) {
      this.kind = kind;
      this.flag = flag;
      this.callbackA = callbackA;
      this.callbackB = callbackB;
      this.callbackC = callbackC;
      this.handle = handle;
      this.state = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      Composer composer;
      int flags;
      switch (this.kind) {
         case 0:
            composer = (Composer)param1;
            ((Integer)param2).intValue();
            flags = p1.b_2.updateChangedFlags(this.changed | 1);
            UiHelper.showRetainDialog(this.flag, this.callbackA, this.callbackB, this.callbackC, this.handle, this.state, composer, flags);
            return Unit.INSTANCE;
         // Every kind except 0 lands here and repeats the case 0 call.
         default:
            composer = (Composer)param1;
            ((Integer)param2).intValue();
            flags = p1.b_2.updateChangedFlags(this.changed | 1);
            UiHelper.showRetainDialog(this.flag, this.callbackA, this.callbackB, this.callbackC, this.handle, this.state, composer, flags);
            return Unit.INSTANCE;
      }
   }
}
