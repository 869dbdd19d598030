/*
 * Binds a frame layout that contains two included layouts, success and error, each with its own
 * binding. Four dirty bits are used: 0x1 and 0x2 when the error or success child reports a change,
 * 0x4 for a new view model and 0x8 for invalidateAll. executeBindings hands the view model to both
 * children only when bit 0x4 or 0x8 is set, then always runs the children's bindings.
 * Invalidation, pending-state checks and the lifecycle owner are also forwarded to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.englisheveryday.R;

import unnamed.HomeViewModel;

public class QrPaymentBinding extends QrPaymentBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0, the frame root, includes two layouts that land in slots 1 and 2, which the
        // constructor reads as success and error; viewIdMap is null because no other views are
        // looked up by id.
        includes.setIncludes(0
            , new String[] {"layout_qr_payment_success", "layout_qr_paymment_error"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_qr_payment_success,
                R.layout.layout_qr_paymment_error});
        viewIdMap = null;
    }
    private final FrameLayout mboundView0;
    private long dirtyFlags = -1L;

    public QrPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private QrPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two child bindings, which match the ids that
        // onFieldChange switches on: 0 for error and 1 for success.
        super(bindingComponent, root, 2
            , (ItemCardsBinding) bindings[2]
            , (DetailCardBindingBase) bindings[1]
            );
        // Links each child binding to this one as its container.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.successLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind refreshes every included view.
        successLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (successLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        successLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ItemCardsBinding) object, fieldId);
            case 1 :
                return onChangeSuccessLayout((DetailCardBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ItemCardsBinding ErrorLayout, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessLayout(DetailCardBindingBase SuccessLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        // 0xc is 0x4 | 0x8. Example: a child change alone gives flags 0x1, and 0x1 & 0xc = 0, so
        // the view model is not re-sent, but the children's bindings still run below.
        if ((dirtyFlags & 0xcL) != 0) {

            this.errorLayout.setViewModel(viewModel);
            this.successLayout.setViewModel(viewModel);
        }
        executeBindingsOn(successLayout);
        executeBindingsOn(errorLayout);
    }
}
