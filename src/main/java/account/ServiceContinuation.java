/*
 * Saved state for resuming AccountPrefsReader.readString: one spilled string, the incoming result
 * and the label.
 */
package account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
   public String spilledString;
   public Object result;
   public int label;
   public final AccountPrefsReader reader;

   public ServiceContinuation(AccountPrefsReader reader, ContinuationImpl completion) {
      super(completion);
      this.reader = reader;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // With the sign bit set, readString is re-entered with null arguments and this object as its
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.reader.readString(null, null, this);
   }
}
