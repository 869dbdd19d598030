/*
 * Binder stub that unpacks the Bundle in each incoming transaction and passes it to one of four
 * callbacks that subclasses supply. dispatchTransaction maps codes 2, 3, 4 and 5 to onCallbackOne
 * through onCallbackFour, and it never writes to the reply parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleCallbackStub2 extends BinderBase implements BundleCallbackInterface {
    public BundleCallbackStub2(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel data, Parcel parcel, int i2) throws RemoteException {
        Bundle bundle;
        if (i == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // enforceNoDataAvail runs after the Bundle is read and before the callback, so
            // anything it throws stops the transaction from reaching onCallbackOne. The other
            // three branches follow the same order.
            bundle = (Bundle) ParcelUtils.readParcelable(data);
            ParcelUtils.enforceNoDataAvail(data);
            onCallbackOne(bundle);
        } else if (i == 3) {
            Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
            bundle = (Bundle) ParcelUtils.readParcelable(data);
            ParcelUtils.enforceNoDataAvail(data);
            onCallbackTwo(bundle);
        } else if (i == 4) {
            Parcelable.Creator<Bundle> creator3 = Bundle.CREATOR;
            bundle = (Bundle) ParcelUtils.readParcelable(data);
            ParcelUtils.enforceNoDataAvail(data);
            onCallbackThree(bundle);
        } else if (i != 5) {
            // Any code outside 2 to 5 returns false, which reports the transaction as unhandled.
            // Handled codes fall through to return true.
            return false;
        } else {
            Parcelable.Creator<Bundle> creator4 = Bundle.CREATOR;
            bundle = (Bundle) ParcelUtils.readParcelable(data);
            ParcelUtils.enforceNoDataAvail(data);
            onCallbackFour(bundle);
        }
        return true;
    }
}
