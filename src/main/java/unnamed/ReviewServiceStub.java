/*
 * Binder stub that handles a single incoming call: transaction code 2 carrying an optional Bundle,
 * which it passes to V0 on this object. Codes above 0xFFFFFF go first to Binder's own handling,
 * and all other codes must carry the matching interface descriptor.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ReviewServiceStub
extends Binder
implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        com.google.android.play.core.review.c callback = (com.google.android.play.core.review.c) this;
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            int token = ParcelUtils.token;
            // A leading int of 0 means no Bundle was sent; otherwise the Bundle follows. Any bytes
            // left after it raise BadParcelableException.
            Bundle bundle = (Bundle) (data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data));
            int dataAvail = data.dataAvail();
            if (dataAvail > 0) {
                throw new BadParcelableException(SharedHelpers.concatInt(dataAvail, "Parcel data not fully consumed, unread size: "));
            }
            callback.V0(bundle);
            return true;
        }
        // Any other code returns false, so the sender sees the transaction as unhandled.
        return false;
    }
}
