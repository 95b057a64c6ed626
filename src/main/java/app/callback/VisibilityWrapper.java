/*
 * Captures the open state, content holder, dismiss action, cancelable and draggable flags plus two
 * masks, and when invoked as a composable body forwards them to UiHelpers.BottomSheetWrapper. Only
 * changedBits is adjusted, by setting bit 0 before updateChangedFlags. extraBits is forwarded as
 * stored, and the incoming flags are unused.
 */
package app.callback;

import app.download.ui3.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ModifierHolder;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class VisibilityWrapper implements Function2 {
   public final int changedBits;
   public final int extraBits;
   public final boolean isCancelable;
   public final boolean isDraggable;
   public final boolean isOpen;
   public final ModifierHolder modifier;
   public final Function0 onDismiss;

   public VisibilityWrapper(boolean isOpen, ModifierHolder modifier, Function0 onDismiss, boolean isCancelable, boolean isDraggable, int changedBits, int extraBits) {
      this.isOpen = isOpen;
      this.modifier = modifier;
      this.onDismiss = onDismiss;
      this.isCancelable = isCancelable;
      this.isDraggable = isDraggable;
      this.changedBits = changedBits;
      this.extraBits = extraBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Stored changedBits of 6 go in as 7, while extraBits reaches BottomSheetWrapper unchanged
      // as the last argument, after the composer.
      int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
      boolean isDraggable = this.isDraggable;
      int extra = this.extraBits;
      UiHelpers.BottomSheetWrapper(this.isOpen, this.modifier, this.onDismiss, this.isCancelable, isDraggable, composer, changed, extra);
      return Unit.INSTANCE;
   }
}
