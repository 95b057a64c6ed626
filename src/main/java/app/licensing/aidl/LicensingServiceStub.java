/*
 * Abstract Binder base implementing ILicensingService, with a static transactionCode set to 0 when
 * the class loads.
 */
package app.licensing.aidl;

import android.os.Binder;

import com.android.vending.licensing.ILicensingService;

public abstract class LicensingServiceStub extends Binder implements ILicensingService {
  public static final int transactionCode;
  
  static {
    transactionCode = 0;
  }
}
