/*
 * Stores a modifier, content scale, alpha, clip flag and two bit masks, and when invoked as a
 * composable body passes them to ArraysKt.ScaledContent. The first mask gets bit 0 set and goes
 * through updateChangedFlags, while the second is passed as stored. The caller's own change flags
 * are not used.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import imaging.ArraysKt;
import layout.ContentScale;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.ui.Modifier;

public final class ScaledContentWrapper implements Function2 {
   public final float alpha;
   public final boolean clip;
   public final int changedBits;
   public final int extraBits;
   public final Modifier modifier;
   public final ContentScale scale;

   public ScaledContentWrapper(Modifier modifier, ContentScale scale, float alpha, boolean clip, int changedBits, int extraBits) {
      this.modifier = modifier;
      this.scale = scale;
      this.alpha = alpha;
      this.clip = clip;
      this.changedBits = changedBits;
      this.extraBits = extraBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
      // extraBits bypasses updateChangedFlags, so a stored 3 arrives as 3, whereas changedBits 2
      // goes in as 3.
      int extra = this.extraBits;
      ArraysKt.ScaledContent(this.modifier, this.scale, this.alpha, this.clip, composer, changed, extra);
      return Unit.INSTANCE;
   }
}
