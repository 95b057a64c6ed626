/*
 * Turns a one-argument callback into a no-argument action that, when run, hands the callback a
 * constant and returns Unit. The callback's own return value is discarded. The constants form a
 * fixed table of booleans, small integers, singleton objects, one string, null and two SortField
 * values.
 */
package app.callback;

import app.compose.BuyVipToLoadMore;
import app.compose.ComposeIdle;
import app.download7.SortField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

// Invokes the callback with a fixed value picked by kind.
public final class FixedValueAction implements Function0 {
   /**
    * Must accept whatever type the chosen kind supplies, because no check is made before the call.
    */
   public final Function1 callback;
   public final int kind;

   public FixedValueAction(final int kind, Function1 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Several kinds send the same value: 0, 1 and 10 all send FALSE, 2 and 9 send TRUE, 4 and 11
      // send 0, and 5 and 12 send 1. Editing one of these cases leaves its duplicates unchanged.
      switch (this.kind) {
         case 0:
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         case 1:
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         case 2:
            this.callback.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
         case 3:
            this.callback.invoke(BuyVipToLoadMore.INSTANCE);
            return Unit.INSTANCE;
         case 4:
            this.callback.invoke(Integer.valueOf(0));
            return Unit.INSTANCE;
         case 5:
            this.callback.invoke(Integer.valueOf(1));
            return Unit.INSTANCE;
         case 6:
            this.callback.invoke(ComposeIdle.INSTANCE);
            return Unit.INSTANCE;
         case 7:
            // Kind 7 passes null, so the callback has to tolerate a null argument.
            this.callback.invoke(null);
            return Unit.INSTANCE;
         case 8:
            this.callback.invoke("home_banner_festival");
            return Unit.INSTANCE;
         case 9:
            this.callback.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
         case 10:
            this.callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
         case 11:
            this.callback.invoke(Integer.valueOf(0));
            return Unit.INSTANCE;
         case 12:
            this.callback.invoke(Integer.valueOf(1));
            return Unit.INSTANCE;
         case 13:
            this.callback.invoke(Integer.valueOf(2));
            return Unit.INSTANCE;
         case 14:
            this.callback.invoke(SortField.DownloadTime);
            return Unit.INSTANCE;
         // Any kind outside 0 to 14, including negatives, sends SortField.FileSize.
         default:
            this.callback.invoke(SortField.FileSize);
            return Unit.INSTANCE;
      }
   }
}
