package account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
   public String spilledString;
   public String spilledString2;
   public int spilledInt;
   public Object result;
   public AccountManager spilledManager;
   public int label;
   public final AccountManager owner;

   public ConfigContinuation(AccountManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, then re-enters fetchUid with this object holding the result
      // and spilled locals.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchUid(this);
   }
}
