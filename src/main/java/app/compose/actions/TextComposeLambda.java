/*
 * Compose callback that shows either a text field or a confirm dialog from one flag, one string
 * and two callbacks. Kind 0 calls TextFieldComposables.showTextField with updateChangedFlags(1).
 * Kind 1 and every other value call DialogComposables.ConfirmDialog with updateChangedFlags(3457).
 */
package app.compose.actions;

import app.util2.DialogComposables;

import e7.TextFieldComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextComposeLambda implements Function2 {
   public final int kind;
   public final boolean flag;
   public final String text;
   public final Function0 callbackA;
   public final Function0 callbackB;

   /**
    * changed is not kept, so the change bits come only from the constants used in invoke.
    */
   public TextComposeLambda(boolean flag, String text, Function0 callbackA, Function0 callbackB, int changed, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.text = text;
      this.callbackA = callbackA;
      this.callbackB = callbackB;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      int flags;
      Composer composer;
      switch (this.kind) {
         case 0:
            composer = (Composer) param1;
            ((Integer) param2).intValue();
            flags = p1.b_2.updateChangedFlags(1);
            TextFieldComposables.showTextField(this.flag, this.text, this.callbackA, this.callbackB, composer, flags);
            return Unit.INSTANCE;
         case 1:
            composer = (Composer) param1;
            ((Integer) param2).intValue();
            // Both dialog paths use 3457 as the argument, while the text-field path uses 1.
            flags = p1.b_2.updateChangedFlags(3457);
            DialogComposables.ConfirmDialog(this.flag, this.text, this.callbackA, this.callbackB, composer, flags);
            return Unit.INSTANCE;
      }
      // The default path repeats case 1, so any kind other than 0 shows the confirm dialog.
      composer = (Composer) param1;
      ((Integer) param2).intValue();
      flags = p1.b_2.updateChangedFlags(3457);
      DialogComposables.ConfirmDialog(this.flag, this.text, this.callbackA, this.callbackB, composer, flags);
      return Unit.INSTANCE;
   }
}
