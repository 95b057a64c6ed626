/*
 * Function0 that reads state from a captured n0.t_2 on each call. Kind 0 returns a Boolean worked
 * out from the layout info returned by g(). Any other kind returns pager.i.b().
 */
package app.compose.actions;

import kotlin.jvm.functions.Function0;

import st.CollectionsKt;

import java.util.List;

public final class PagingStateAction implements Function0 {
   public final int kind;
   public final n0.t_2 pager;

   public PagingStateAction(n0.t_2 pager, int kind) {
      this.kind = kind;
      this.pager = pager;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // True when the last visible item is the final one and ends inside the viewport.
            n0.m layoutInfo = this.pager.g();
            int totalCount = layoutInfo.n;
            n0.n lastItem = (n0.n) CollectionsKt.lastOrNull((List) layoutInfo.k);
            boolean atEnd = false;
            // Example: with n = 10, a last entry whose a is 9 and whose l + m = 1000 gives true
            // against m = 1000 and false against m = 999. An empty k list makes lastOrNull return
            // null, so the result stays false.
            if (lastItem != null && lastItem.a == totalCount - 1 && lastItem.l + lastItem.m <= layoutInfo.m) {
               atEnd = true;
            }
            return atEnd;
         default:
            return this.pager.i.b();
      }
   }
}
