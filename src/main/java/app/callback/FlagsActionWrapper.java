/*
 * Captures three booleans, a title, a message and three actions, and when invoked as a composable
 * body passes them to SharedHelpers.StatusFeedbackSection in that same order. The incoming change
 * flags are not consulted.
 */
package app.callback;

import app.shared2.SharedHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class FlagsActionWrapper implements Function2 {
   public final boolean isSuccess;
   public final Function0 onDismiss;
   public final Function0 onRetry;
   public final Function0 onSubmit;
   public final boolean showFeedback;
   public final boolean showRetry;
   public final String title;
   public final String message;

   public FlagsActionWrapper(boolean showFeedback, boolean showRetry, boolean isSuccess, String title, String message, Function0 onSubmit, Function0 onRetry, Function0 onDismiss, int changed) {
      this.showFeedback = showFeedback;
      this.showRetry = showRetry;
      this.isSuccess = isSuccess;
      this.title = title;
      this.message = message;
      this.onSubmit = onSubmit;
      this.onRetry = onRetry;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Unlike most wrappers here, no stored bits are combined: updateChangedFlags always receives
      // the constant 1, so every call forwards the same change value.
      int changed = ComposerUtils.updateChangedFlags(1);
      SharedHelpers.StatusFeedbackSection(this.showFeedback, this.showRetry, this.isSuccess, this.title, this.message, this.onSubmit, this.onRetry, this.onDismiss, composer, changed);
      return Unit.INSTANCE;
   }
}
