/*
 * Holds the ten values of a dialog and, when invoked as a two-argument composable body, wraps them
 * in a DialogLayout lambda that is rendered inside SharedHelpers.ThemedContainer. The second
 * argument is read as change flags only to decide whether the whole group can be skipped, and it
 * is not passed on.
 */
package app.callback;

import app.shared2.SharedHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import lambdas.ModifierHolder;
import androidx.compose.runtime.Composer;

public final class ComposableContentWrapper implements Function2 {
   public final String confirmText;
   public final String dismissText;
   public final boolean isCancelable;
   public final boolean isEnabled;
   public final boolean isVisible;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final Function0 onExtra;
   public final String title;
   public final ModifierHolder titleContent;

   public ComposableContentWrapper(String title, ModifierHolder titleContent, boolean isCancelable, boolean isEnabled, boolean isVisible, String confirmText, String dismissText, Function0 onConfirm, Function0 onDismiss, Function0 onExtra) {
      this.title = title;
      this.titleContent = titleContent;
      this.isCancelable = isCancelable;
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
      this.confirmText = confirmText;
      this.dismissText = dismissText;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.onExtra = onExtra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // When the low two bits of the change flags equal 2 (6 & 3 == 2, for example) and the
      // composer reports it may skip, the group is skipped and no container is emitted. A value
      // such as 3 or 0 falls through to rendering.
      if ((((Number)changedArg).intValue() & 3) == 2 && ((Composer)composer).getSkipping()) {
         ((Composer)composer).skipCurrentGroup();
      } else {
         // The fields are copied into locals so that DialogLayout receives them in its own
         // constructor order, which differs from this class's field order.
         ModifierHolder titleContent = this.titleContent;
         Function0 onConfirm = this.onConfirm;
         Function0 onDismiss = this.onDismiss;
         String title = this.title;
         boolean isCancelable = this.isCancelable;
         boolean isEnabled = this.isEnabled;
         boolean isVisible = this.isVisible;
         String confirmText = this.confirmText;
         String dismissText = this.dismissText;
         Function0 onExtra = this.onExtra;
         // composableLambda gets a fixed key and the composer along with the DialogLayout. The
         // final 6 is the flags argument handed to ThemedContainer.
         SharedHelpers.ThemedContainer(ComposableLambdas.composableLambda(1950279913, new DialogLayout(title, titleContent, isCancelable, isEnabled, isVisible, confirmText, dismissText, onConfirm, onDismiss, onExtra), composer), composer, 6);
      }

      return Unit.INSTANCE;
   }
}
