/*
 * Dispatches incoming binder transactions. Code 1 carries the arguments for onLicenseResult, the
 * descriptor query is answered with the interface name, and any other code goes to Binder.
 */
package app.licensing.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LicenseResultListenerStub extends Binder implements LicenseResultListener {
  @Override
  public IBinder asBinder() {
    return (IBinder)this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    String descriptor = "com.android.vending.licensing.ILicenseResultListener";
    // Codes in this range must carry this interface's token, and enforceInterface throws if the
    // parcel names another interface.
    if (code >= 1 && code <= 16777215)
      data.enforceInterface(descriptor);
    // 1598968902 is the binder's interface descriptor query
    if (code != 1598968902) {
      if (code != 1)
        return super.onTransact(code, data, reply, flags);
      // Fields are read in the order the caller wrote them: an int, then two strings.
      int resultCode = data.readInt();
      String resultData = data.readString();
      String resultExtra = data.readString();
      onLicenseResult(resultCode, resultData, resultExtra);
    } else {
      reply.writeString(descriptor);
    } 
    return true;
  }
}
