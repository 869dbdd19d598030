/*
 * Concrete binding for the reset-password content layout. The public constructor collects five
 * views: slot 0 is the ConstraintLayout root and slots 1 to 4 come from the id map. It passes them
 * to the base class in parameter order. A dirty bit is raised on construction and cleared by
 * executeBindings, and setViewModel only stores the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordViewModel;

public class ResetPasswordContentBindingImpl extends ResetPasswordContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four child ids fill slots 1 to 4 and slot 0 is the root, so mapBindings is asked for 5
        // entries. Some of these ids also appear in the reset-password map but at different slots,
        // so each map fits only its own layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362810, 1);
        sViewsWithIds.put(2131361936, 2);
        sViewsWithIds.put(2131363842, 3);
        sViewsWithIds.put(2131362067, 4);
    }
    // Bit flags of bindings still to be evaluated; starts with every bit set.
    private long mDirtyFlags = -1L;

    public ResetPasswordContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResetPasswordContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes backImage, 4 becomes submitButton, 1 becomes logoImage, 0 becomes
        // rootLayout and 3 becomes titleText. A mismatch with the map above gives a
        // ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears the root's tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x2 so hasPendingBindings reports true until the next
                // executeBindings.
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
        // Only variable id 6 is handled; any other id returns false without changing state.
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
        // Stores the model in the base class field without touching the dirty mask.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets the mask to zero, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
