/*
 * Saved state for resuming AccountPrefsReader.readInt: spilled locals, the incoming result and the
 * label.
 */
package account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppInfoContinuation extends ContinuationImpl {
   public String spilledString;
   public int spilledInt;
   public Object result;
   public int label;
   public final AccountPrefsReader reader;

   public AppInfoContinuation(AccountPrefsReader reader, ContinuationImpl completion) {
      super(completion);
      this.reader = reader;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters readInt with null and zero arguments; the saved
      // values travel in this object.
      this.label |= Integer.MIN_VALUE;
      return this.reader.readInt(null, null, 0, this);
   }
}
