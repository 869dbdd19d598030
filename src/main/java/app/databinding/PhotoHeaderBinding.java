/*
 * Binding for a header layout that shows a QR image taken from a PurchaseViewModel. setViewModel
 * marks flag 0x2 and requests a rebind. executeBindings then reads viewModel.getTopic(), registers
 * on that LiveData in local slot 0, and decodes the value's qrCodeBase64 into qrCodeImage. Later
 * LiveData updates come back through onFieldChange, which sets flag 0x1 so the next pass reloads
 * the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.BR;
import com.evvotec.englisheveryday.R;

import app.billing.PurchaseViewModel;
import app.pager.ViewBindings;
import app.transaction.TransactionQrItem;
import androidx.lifecycle.MutableLiveData;

public class PhotoHeaderBinding extends BasePhotoHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from ids. Slot 1 has no id entry, so mapBindings fills it from a
        // binding tag in the layout, and slot 0 is the root.
        sViewsWithIds.put(R.id.imgShare, 2);
        sViewsWithIds.put(R.id.continueLearningView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PhotoHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field: the LiveData registered at local id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.qrCodeImage.setTag(null);
        // The ConstraintLayout root has no public field and is kept here to clear its tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((PurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PurchaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x2 is added. The LiveData registration is redone in the next pass because
            // that pass's mask 0x7 includes this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopic((MutableLiveData<TransactionQrItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopic(MutableLiveData<TransactionQrItem> ViewModelTopic, int fieldId) {
        // Only whole-object notifications mark the image dirty; any other field id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<TransactionQrItem> viewModelTopic = null;
        String viewModelTopicQrCodeBase64 = null;
        PurchaseViewModel viewModel = this.viewModel;
        TransactionQrItem viewModelTopicValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topic
                    viewModelTopic = viewModel.getTopic();
                }
                // Moves the observer to the current LiveData and drops the old one; with a null
                // topic it only unregisters. LiveData updates reach this binding only after a
                // lifecycle owner is set on it.
                updateLiveDataRegistration(0, viewModelTopic);

                if (viewModelTopic != null) {
                    // read viewModel.topic.value
                    viewModelTopicValue = viewModelTopic.getValue();
                }

                // If the view model, its topic or the topic's value is null, the image loader
                // receives null.
                if (viewModelTopicValue != null) {
                    // read viewModel.topic.value.qrCodeBase64
                    viewModelTopicQrCodeBase64 = viewModelTopicValue.getQrCodeBase64();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.loadBase64Image(this.qrCodeImage, viewModelTopicQrCodeBase64);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topic
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
