/*
 * Keeps a modifier, a title and a click action and, when invoked as a composable body, renders
 * them with AppUtilsKt.BackTitleBar for kind 0 or with c_2.h for any other kind. The incoming
 * change flags are ignored.
 */
package app.callback;

import app.ui.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.ui.Modifier;

public final class TitledActionWrapper implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final Function0 onClick;
   public final String title;
   public final int changedBits;

   public TitledActionWrapper(Modifier modifier, String title, Function0 onClick, int changedBits, final int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.title = title;
      this.onClick = onClick;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      // Computed once before branching because both branches take the same value. For example,
      // changedBits 2 goes in as 3.
      int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
      switch (kind) {
         case 0:
            AppUtilsKt.BackTitleBar(this.modifier, this.title, this.onClick, composer, changed);
            return Unit.INSTANCE;
         default:
            com.bumptech.glide.c_2.h(this.modifier, this.title, this.onClick, composer, changed);
            return Unit.INSTANCE;
      }
   }
}
