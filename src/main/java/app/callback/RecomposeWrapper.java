/*
 * Holds two ints and an action, and when invoked as a composable body calls one of three helpers
 * chosen by kind. Each helper takes the two ints, a change value, the action and the composer. The
 * change value comes from a constant, not from stored or incoming flags: 7 for kinds 0 and 1, and
 * 1 for any other kind.
 */
package app.callback;

import app.download.ui.ComposeHelpers;
import app.scheduling.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class RecomposeWrapper implements Function2 {
   public final Function0 action;
   public final int kind;
   public final int primaryValue;
   public final int secondaryValue;

   public RecomposeWrapper(int primaryValue, int secondaryValue, Function0 action, int changed, final int kind) {
      this.kind = kind;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      switch (kind) {
         case 0: {
            // The constant 7 has its low three bits set, compared with 1 in the default branch.
            // Altering it changes what EnergeticDialogButton receives on every call.
            int changed = ComposerUtils.updateChangedFlags(7);
            ComposeHelpers.EnergeticDialogButton(this.primaryValue, this.secondaryValue, changed, this.action, composer);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = ComposerUtils.updateChangedFlags(7);
            AppUtils.VipMemberBanner(this.primaryValue, this.secondaryValue, changed, this.action, composer);
            return Unit.INSTANCE;
         }
         // Kind 2 and any unlisted value reach IconWithLabel with the constant 1.
         default: {
            int changed = ComposerUtils.updateChangedFlags(1);
            AppUtils.IconWithLabel(this.primaryValue, this.secondaryValue, changed, this.action, composer);
            return Unit.INSTANCE;
         }
      }
   }
}
