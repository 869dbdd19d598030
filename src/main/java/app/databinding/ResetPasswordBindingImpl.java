/*
 * Concrete reset-password binding. The public constructor gathers six views from the inflated tree
 * into an array: slot 0 is the ConstraintLayout root and slots 1 to 5 come from the id map. It
 * passes them to the base class in the base's field order. Construction raises a dirty bit,
 * executeBindings only clears it, and setViewModel only stores the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.common.CommonInputView;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordViewModel;

public class ResetPasswordBindingImpl extends ResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five child ids fill slots 1 to 5, so with the root at slot 0 the array needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362810, 1);
        sViewsWithIds.put(2131363842, 2);
        sViewsWithIds.put(2131362762, 3);
        sViewsWithIds.put(2131362760, 4);
        sViewsWithIds.put(2131362067, 5);
    }
    // Bit flags of bindings still to be evaluated; starts with every bit set.
    private long mDirtyFlags = -1L;

    public ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 becomes submitButton, 4 becomes
        // emailInput, 3 becomes confirmInput, 1 becomes logoImage, 0 becomes rootLayout and 2
        // becomes titleText. Changing the map without changing this list would hand views to the
        // wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (CommonInputView) bindings[4]
            , (CommonInputView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // rootLayout holds slot 0, the root, so its tag is cleared before setRootTag records this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag in use, and any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled. Other ids return false and leave viewModel unchanged.
        if (6 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
            // noinspection UnnecessaryReturnStatement,PointlessBooleanExpression
            return variableSet;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ResetPasswordViewModel viewModel) {
        // Stores the model in the base class field; null is accepted.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this call hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
