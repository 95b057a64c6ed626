/*
 * Factory chosen by id: 0 builds an AccountPrefsReader from the manager's context, and any other
 * id builds a UidApiClient from five of the manager's dependencies.
 */
package account;

import kotlin.jvm.functions.Function0;

public final class FactoryProvider implements Function0 {
   public final int id;
   public final AccountManager manager;

   public FactoryProvider(AccountManager manager, int id) {
      this.id = id;
      this.manager = manager;
   }

   /**
    * Each call constructs a new object; nothing is cached here.
    */
   public Object invoke() {
      switch(this.id) {
      case 0:
         return new AccountPrefsReader(this.manager.getContext());
      default:
         AccountManager current = this.manager;
         return new UidApiClient(current.getOkhttpClient(), current.getDeviceInfo(), current.getAppInfo(), current.getEventLogger(), current.getGson());
      }
   }
}
