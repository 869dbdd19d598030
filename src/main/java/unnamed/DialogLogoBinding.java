/*
 * Data binding for a dialog that shows a QR code image taken from the view model's QR order
 * LiveData. Changes are kept as bits in mDirtyFlags: 0x1 when that LiveData changes, 0x2 when the
 * view model is set and 0x4 from invalidateAll. executeBindings takes and clears the bits under
 * the lock. When any of the three bits was set, it re-registers the LiveData and reloads the
 * image.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.new4english.learnenglish.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class DialogLogoBinding extends DialogQrCodeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change in local field 0, the QR order LiveData, with field id 0 marks the binding
        // dirty; every other change returns false.
        if (localFieldId == 0) {
            MutableLiveData viewModelAdsData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the view model; any other id is rejected with false.
        if (6 == variableId) {
            this.mViewModel = (PurchaseViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelAdsDataQrCode = null;
        long dirtyFlagsWithLocalFieldId = (dirtyFlags & 0x7L);
        PurchaseViewModel ViewModel = mViewModel;
        MutableLiveData viewModelAdsData1 = null;
        TransactionQrItem viewModelAdsDataGetValue = null;
        if (dirtyFlagsWithLocalFieldId != 0) {
            if (ViewModel != null) {
                viewModelAdsData1 = ViewModel.getQrOrder();
            }
            // Also called with null when there is no view model, which leaves slot 0 with no
            // LiveData registered.
            updateLiveDataRegistration(0, viewModelAdsData1);
            if (viewModelAdsData1 != null) {
                viewModelAdsDataGetValue = (TransactionQrItem) viewModelAdsData1.getValue();
            }
            if (viewModelAdsDataGetValue != null) {
                viewModelAdsDataQrCode = viewModelAdsDataGetValue.qrCode;
            }
        }
        if (dirtyFlagsWithLocalFieldId != 0) {
            // A null view model, LiveData value or QR code passes null to loadBase64Image.
            ViewClickBinder2.loadBase64Image(this.qrCodeImage, viewModelAdsDataQrCode);
        }
    }

    static {
        // The close button and logo take slots 2 and 3 of the 4 bindings that the constructor
        // reads.
        sViewsWithIds.put(R.id.iv_close_dialog, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
    }

    public DialogLogoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        ImageView logoImage = (ImageView) bindings[3];
        this.qrCodeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view; invalidateAll then schedules the first
        // full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
