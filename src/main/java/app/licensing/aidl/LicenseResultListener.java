/*
 * Binder interface whose one callback gets a result code and two strings.
 */
package app.licensing.aidl;

import android.os.IInterface;

public interface LicenseResultListener extends IInterface {
  void onLicenseResult(int resultCode, String resultData, String resultExtra);
}
