/*
 * Function0 wrapper that runs one stored callback and returns Unit, with kind fixed at
 * construction. Kinds 10 and 11 skip the call when callback is null. Every other kind, including
 * values outside 0 to 20, invokes the callback directly and throws NullPointerException if it is
 * null.
 */
package app.compose.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DelayedCallbackRunner implements Function0 {
   public final int kind;
   /**
    * May be null only when kind is 10 or 11; for any other kind, invoke dereferences it without a
    * check.
    */
   public final Function0 callback;

   public DelayedCallbackRunner(int kind, Function0 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 1:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 2:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 3:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 4:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 5:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 6:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 7:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 8:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 9:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 10:
            // Example: new DelayedCallbackRunner(10, null).invoke() returns Unit and calls
            // nothing, while the same call with kind 9 fails.
            if (this.callback != null) this.callback.invoke();
            return Unit.INSTANCE;
         case 11:
            if (this.callback != null) this.callback.invoke();
            return Unit.INSTANCE;
         case 12:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 13:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 14:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 15:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 16:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 17:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 18:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 19:
            this.callback.invoke();
            return Unit.INSTANCE;
         case 20:
            this.callback.invoke();
            return Unit.INSTANCE;
      }
      // Reached for kinds below 0 or above 20; it behaves like the unguarded cases.
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
