/*
 * Compose callback that forwards a long duration, two SkuPackageBean values, a float fraction and
 * a callback to com.bumptech.glide.c_2.B, together with the Composer. It has no kind switch, so
 * every invoke makes the same call.
 */
package app.compose.actions;

import billing.sku.SkuPackageBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SizedComposeLambda implements Function2 {
   public final long duration;
   public final SkuPackageBean start;
   public final SkuPackageBean end;
   public final float fraction;
   public final Function0 callback;
   public final int changed;
   /**
    * Passed through unchanged as the last argument of B. changed, by contrast, goes through
    * updateChangedFlags with bit 0 set first.
    */
   public final int changedExtra;

   public SizedComposeLambda(long duration,
                             SkuPackageBean start,
                             SkuPackageBean end,
                             float fraction,
                             Function0 callback,
                             int changed,
                             int changedExtra) {
      this.duration = duration;
      this.start = start;
      this.end = end;
      this.fraction = fraction;
      this.callback = callback;
      this.changed = changed;
      this.changedExtra = changedExtra;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      Composer composer = (Composer)param1;
      ((Integer)param2).intValue();
      // For example, changed = 0x10 becomes 0x11 before the call; the Integer argument is unboxed
      // and ignored.
      int flags = p1.b_2.updateChangedFlags(this.changed | 1);
      Function0 action = this.callback;
      int extra = this.changedExtra;
      com.bumptech.glide.c_2.B(this.duration, this.start, this.end, this.fraction, action, composer, flags, extra);
      return Unit.INSTANCE;
   }
}
