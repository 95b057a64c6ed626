/*
 * Compose callback that holds two strings and dispatches on kind. Kind 0 calls st.q_2.a with
 * updateChangedFlags(49); any other kind calls pl.v0_2.e with updateChangedFlags(1).
 */
package app.compose.actions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class KindedLambda implements Function2 {
   public final int kind;
   public final String first;
   public final String second;

   /**
    * changed is accepted but not kept, so only the fixed constants in invoke reach the callees.
    */
   public KindedLambda(String first, String second, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      Composer c = (Composer)composer;
      ((Integer)changed).intValue();
      int flags;
      switch (kind) {
         case 0:
            flags = p1.b_2.updateChangedFlags(49);
            st.q_2.a(this.first, this.second, c, flags);
            return Unit.INSTANCE;
         default:
            flags = p1.b_2.updateChangedFlags(1);
            pl.v0_2.e(this.first, this.second, c, flags);
            return Unit.INSTANCE;
      }
   }
}
