/*
 * Stub base whose onTransact handles only transaction code 1. For that code it reads an optional
 * Bundle, rejects any leftover Parcel data and, when the fd2 subclass's gd2 holds a remote
 * provider, logs "detach" and passes the provider a new jw2 callback. Any other code returns
 * false.
 */
package ads.internal;

import dramerex.fd2;
import dramerex.gd2;
import dramerex.jw2;
import dramerex.ow2;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableStubBase extends BaseAdapter {

    public ParcelableStubBase(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            int flags = ParcelCodec.DEFAULT_FLAGS;
            // A leading int of 0 means a null Bundle; any other value means a Bundle follows, read
            // with Bundle.CREATOR.
            int size = data.readInt();
            Bundle bundle;
            if (size == 0) {
                bundle = null;
            } else {
                bundle = (Bundle) creator.createFromParcel(data);
            }
            int leftOver = data.dataAvail();
            // Unread bytes fail the call; for example, 8 bytes left over give a message that ends
            // in 8.
            if (leftOver > 0) {
                throw new BadParcelableException(
                        MessageFormatter.concat(
                                "Parcel data not fully consumed, unread size: ", leftOver));
            }
            // Every subclass reaching this point must be an fd2, or ClassCastException is thrown
            // after the Parcel has been consumed.
            fd2 client = (fd2) this;
            gd2 sdkRuntimeClientImpl = client.a;
            if (sdkRuntimeClientImpl.a != null) {
                String s = "detach";
                gd2.c.a(s);
                {
                    ow2 remoteProvider = sdkRuntimeClientImpl.a;
                    remoteProvider.getClass();
                    jw2 callback = new jw2(remoteProvider);
                    remoteProvider.b(callback);
                }
            }
            return true;
        } else {
            return false;
        }
    }
}
