/*
 * Concrete ChangePasswordBinding whose public constructor asks mapBindings to collect six views
 * from the root into an array, indexed through the id table. The private constructor then casts
 * each slot into the base fields. One dirty-flag word, read and written only inside synchronized
 * blocks on this, records whether a rebind is due. invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it, because no view is fed from the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.common.CommonInputView;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordViewModel;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
    private static final SparseIntArray sViewIdToIndex;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is reserved for the
        // root, so these run from 1 to 5.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(2131362810, 1);
        sViewIdToIndex.put(2131363842, 2);
        sViewIdToIndex.put(2131363192, 3);
        sViewIdToIndex.put(2131363128, 4);
        sViewIdToIndex.put(2131362067, 5);
    }

    private long mDirtyFlags;

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sBindingComponent, sViewIdToIndex));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order; for example, slot 5 becomes the save button
        // and slot 0, the root, becomes rootLayout.
        super(bindingComponent, root, 0, (Button) bindings[5], (AppCompatImageView) bindings[1], (CommonInputView) bindings[4], (CommonInputView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flag value with 0x2 and requests the first rebind.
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
        // Any id other than 6 leaves the view model untouched and returns false, telling the
        // caller that the variable was not accepted.
        if (6 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, this only marks the binding clean, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
