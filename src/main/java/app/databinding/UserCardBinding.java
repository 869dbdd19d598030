/*
 * Data binding that fills a card from a PurchaseViewModel: the constructor maps 25 views.
 * executeBindings copies the transaction-QR fields (bank name, account number and name, transfer
 * content, base64 image) and the selected package into image and text views. Dirty bits drive the
 * work: setViewModel, invalidateAll and changes to the observed QR LiveData each set a bit and
 * schedule a rebind. executeBindings snapshots and clears the bits before choosing which views to
 * refresh. The LiveData is re-registered in slot 0 on each QR pass, so later value changes reach
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.CommonBindingAdapters;
import app.billing.PurchaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.transaction.TransactionPackageItem;
import app.transaction.TransactionQrItem;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

public class UserCardBinding extends DetailCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
    private static final SparseIntArray sViewIdToIndex;

    static {
        // Eighteen child ids map to slots 7 to 24; slot 0 is the root and slots 1 to 6 have no id
        // entry, so mapBindings fills them from the views' binding tags.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(2131362656, 7);
        sViewIdToIndex.put(2131362810, 8);
        sViewIdToIndex.put(2131363839, 9);
        sViewIdToIndex.put(2131363285, 10);
        sViewIdToIndex.put(2131363831, 11);
        sViewIdToIndex.put(2131362732, 12);
        sViewIdToIndex.put(2131362839, 13);
        sViewIdToIndex.put(2131362191, 14);
        sViewIdToIndex.put(2131362090, 15);
        sViewIdToIndex.put(2131362284, 16);
        sViewIdToIndex.put(2131363818, 17);
        sViewIdToIndex.put(2131363814, 18);
        sViewIdToIndex.put(2131362813, 19);
        sViewIdToIndex.put(2131363735, 20);
        sViewIdToIndex.put(2131362812, 21);
        sViewIdToIndex.put(2131363776, 22);
        sViewIdToIndex.put(2131362814, 23);
        sViewIdToIndex.put(2131362031, 24);
    }

    /**
     * Kept here because the base constructor takes no slot 6; it receives the transfer content
     * text.
     */
    private final TextView nameView;

    // bit 0: transaction QR changed, bit 1: view model set, bit 2: full rebind
    private long mDirtyFlags;

    public UserCardBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the array size: the root, six tagged views and eighteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sBindingComponent, sViewIdToIndex));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, slot 0, which is used for the
        // transaction-QR LiveData.
        super(bindingComponent, root, 1, (LinearLayout) bindings[15], (LinearLayout) bindings[24], (LinearLayout) bindings[14], (CardView) bindings[16], (ConstraintLayout) bindings[7], (ImageView) bindings[12], (ImageView) bindings[1], (ImageView) bindings[8], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[23], (LinearLayout) bindings[13], (CardView) bindings[10], (ConstraintLayout) bindings[0], (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[22]);
        this.mDirtyFlags = -1L;
        // The tags are cleared on the root and on exactly the six views that executeBindings later
        // writes.
        this.rootLayout.setTag(null);
        this.imgFirst.setTag(null);
        this.nameView = (TextView) bindings[6];
        this.nameView.setTag(null);
        this.subtitleText.setTag(null);
        this.timeSecond.setTag(null);
        this.timeThird.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Overrides the -1 start value with the full-rebind bit 0x4, so the first executeBindings
        // refreshes every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((PurchaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is set before the rebind is requested so the scheduled pass sees it; 0x2
            // passes both the 0x7 and 0x6 masks, so QR and package views are both recomputed.
            mDirtyFlags |= 0x2L;
        }
        // Passing 6, the id that setVariable accepts, tells property-change listeners on this
        // binding that the view model changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags; because 0x4 lies in both masks, 0x7 and 0x6,
            // every bound view is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the QR LiveData, is observed; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onTransactionQrChanged((MutableLiveData<TransactionQrItem>) object, fieldId);
        }
        return false;
    }

    private boolean onTransactionQrChanged(MutableLiveData<TransactionQrItem> object, int fieldId) {
        // Only fieldId 0 sets the QR bit and returns true, which lets the framework schedule a
        // rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTransactionQrBankName = null;
        String viewModelTransactionQrAccountNumber = null;
        String viewModelTransactionQrTransferContent = null;
        String viewModelTransactionQrQrCodeBase64 = null;
        String viewModelTransactionQrAccountName = null;
        TransactionPackageItem viewModelSelectedPackage = null;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change arriving while
            // views are being written sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseViewModel viewModel = this.viewModel;
        LiveData viewModelTransactionQr = null;
        TransactionQrItem viewModelTransactionQrValue = null;

        // With mask 0x7, any of the three bits re-reads the QR. For example, a LiveData change
        // leaves dirtyFlags at 0x1, which passes here but fails both 0x6 checks, so only the QR
        // views update.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelTransactionQr = viewModel.getTransactionQr();
            }
            // Registering even a null LiveData replaces the observer in slot 0 with whatever the
            // current view model returns, so a newly set view model's QR stream is the one
            // followed.
            updateLiveDataRegistration(0, viewModelTransactionQr);

            if (viewModelTransactionQr != null) {
                viewModelTransactionQrValue = (TransactionQrItem) viewModelTransactionQr.getValue();
            }

            // With no view model, no LiveData or no value, all five strings stay null and are
            // passed on as null to the setters below.
            if (viewModelTransactionQrValue != null) {
                viewModelTransactionQrBankName = viewModelTransactionQrValue.getBankName();
                viewModelTransactionQrAccountNumber = viewModelTransactionQrValue.getAccountNumber();
                viewModelTransactionQrTransferContent = viewModelTransactionQrValue.getTransferContent();
                viewModelTransactionQrQrCodeBase64 = viewModelTransactionQrValue.getQrCodeBase64();
                viewModelTransactionQrAccountName = viewModelTransactionQrValue.getAccountName();
            }
        }

        // The selected package is re-read only for bit 0x2 or 0x4, a new view model or a full
        // rebind, because no observer covers it.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                viewModelSelectedPackage = viewModel.getSelectedPackage();
            }
        }
        // This uses the same mask as the read above, so views are written exactly when their
        // values have just been recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            CommonBindingAdapters.loadBase64Image(this.imgFirst, viewModelTransactionQrQrCodeBase64);
            TextViewBindingAdapter.setText(this.nameView, viewModelTransactionQrTransferContent);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTransactionQrAccountNumber);
            TextViewBindingAdapter.setText(this.timeSecond, viewModelTransactionQrAccountName);
            TextViewBindingAdapter.setText(this.timeText, viewModelTransactionQrBankName);
        }
        // timeThird receives the whole package through CommonBindingAdapters.setTitleText rather
        // than through a plain setText.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBindingAdapters.setTitleText(this.timeThird, viewModelSelectedPackage);
        }
    }
}
