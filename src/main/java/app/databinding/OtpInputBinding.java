/*
 * Binds the Otp input layout. The constructor resolves seven view slots through the id map, hands
 * them to OtpBindingBase and marks everything dirty so that a first bind is scheduled. The
 * dirtyFlags long records pending work under the object's lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. Only variable id 6, the OtpViewModel,
 * is accepted.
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

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpViewModel;
import com.evvotec.englisheveryday.presentation_refactor.util.OtpInputView;

public class OtpInputBinding extends OtpBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child view id to its slot, 1 through 6, in the bindings array; slot 0 is left for
     * the root layout, so mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_logo, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_instruction, 3);
        viewIdMap.put(R.id.otp_view, 4);
        viewIdMap.put(R.id.btn_resend, 5);
        viewIdMap.put(R.id.tv_sub_message, 6);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty even before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public OtpInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private OtpInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (OtpInputView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this layout has no such variable;
        // a value of the wrong type for id 6 throws ClassCastException.
        if (6 == variableId) {
            setOtpViewModel((OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtpViewModel(OtpViewModel OtpViewModel) {
        this.viewModel = OtpViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only clears the pending flags, so hasPendingBindings then reports false; no view values
        // are written here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
