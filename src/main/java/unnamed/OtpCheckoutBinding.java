/*
 * Data-binding class for an OTP checkout screen. The static table maps six view ids to slots in
 * the array that mapBindings fills from the root view, and the private constructor passes those
 * views to the base class. No layout expression is bound, so executeBindings only clears the dirty
 * flags, and setVariable accepts variable id 6 without storing the view model.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.util.OtpInputView;
import androidx.databinding.DataBindingComponent;

public final class OtpCheckoutBinding extends OtpCheckoutBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root ConstraintLayout, so slots 1 through 6 match the casts in the
        // constructor; for example, slot 4 is the OtpInputView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_back, 1);
        sparseIntArray.put(R.id.tv_total_value, 2);
        sparseIntArray.put(R.id.tv_sub_title, 3);
        sparseIntArray.put(R.id.otpView, 4);
        sparseIntArray.put(R.id.btn_checkout, 5);
        sparseIntArray.put(R.id.tv_account, 6);
    }

    public OtpCheckoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the array size, the root plus the six mapped views, and null means there are no
        // included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private OtpCheckoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (Button) objArr[5], (AppCompatImageView) objArr[1], (OtpInputView) objArr[4], (ConstraintLayout) objArr[0], (TextView) objArr[6], (TextView) objArr[3]);
        // Starts with all bits set so the binding counts as pending until invalidateAll narrows
        // the flags and executeBindings clears them.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Tagging the root view with R.id.dataBinding lets data-binding lookups find this binding
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The dirty flags are set to 2 and a rebind is asked for.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Any other variable id is rejected with false; for id 6 the value is only cast, which
        // throws ClassCastException when it is not a ResetPasswordViewModel2.
        if (6 != i) {
            return false;
        }
        ResetPasswordViewModel2 viewModel = (ResetPasswordViewModel2) baseViewModel;
        return true;
    }
}
