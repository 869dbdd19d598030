/*
 * Client-side binder proxy that sends a Bundle to a remote receiver service through transaction
 * code 1 and returns the int the service writes back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PpmlReceiverProxy implements ReceiverInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final int sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // The 1 written before the bundle's contents is the marker for a non-null parcelable
            // argument in the usual AIDL layout.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            if (!this.remote.transact(1, data, reply, 0)) {
                int defaultTransaction = ReceiverConstants.TRANSACTION_DEFAULT;
            }
            // readException rethrows any exception the remote side reported before the int result
            // is read.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
