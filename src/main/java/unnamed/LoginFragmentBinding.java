/*
 * Data binding for a login screen that finds its views once, hands them to the base binding, and
 * keeps a dirty-flag word. No values are ever bound: executeBindings only clears the flags, and
 * the single accepted variable is discarded.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.common.CommonInputView;

public final class LoginFragmentBinding extends ActivityLoginNewBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts with every bit set so the first check reports pending bindings.
     */
    public long mDirtyFlags = -1;

    static {
        idMap.put(R.id.iv_back, 1);
        idMap.put(R.id.appIcon, 2);
        idMap.put(R.id.inputEmail, 3);
        idMap.put(R.id.inputPassword, 4);
        idMap.put(R.id.tv_forgot_passs, 5);
        idMap.put(R.id.btn_checkout, 6);
        idMap.put(R.id.btn_google, 7);
        idMap.put(R.id.btn_facebook, 8);
        idMap.put(R.id.tv_account, 9);
    }

    public LoginFragmentBinding(DataBindingComponent component, View root) {
        // The slot count of 10 must exceed the highest slot, 9.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, idMap));
    }

    // The views are looked up once and handed to the base binding.
    private LoginFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each index must match the slot given to that id in idMap; slot 1 is cast to the image
        // view, slot 0 to the root layout.
        super(component, root, 0, (Button) bindings[6], (ImageButton) bindings[8], (ImageButton) bindings[7],
                (CommonInputView) bindings[3], (CommonInputView) bindings[4], (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[9], (TextView) bindings[5]);
        rootLayout.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields, so changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Only variable id 6 is recognised; the cast throws if obj is of another type.
        if (6 != localFieldId) {
            return false;
        }
        com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginViewModel viewModel = (com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginViewModel) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
