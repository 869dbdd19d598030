/*
 * Abstract Binder stub whose dispatchTransaction accepts a single transaction code; subclasses
 * implement onBundleReceived and never see the parcel itself.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binder stub that hands the bundle of transaction code 2 to {@link #onBundleReceived}. */
public abstract class BundleCallbackStub extends BinderBase implements BundleService {
    public BundleCallbackStub(@NonNull final String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // The bundle is read first and the parcel is then checked with ensureFullyRead, both
            // before the callback runs.
            var bundle = (Bundle) ParcelHelper.readParcelable(data);
            ParcelHelper.ensureFullyRead(data);
            onBundleReceived(bundle);
            return true;
        }
        // Every other code returns false, marking the transaction as not handled here.
        return false;
    }
}
