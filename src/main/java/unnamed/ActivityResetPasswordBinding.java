/*
 * Binds layout activity_reset_password, which declares no variables. The constructor finds two
 * input views, a back image and a button by id, stores them in final fields and marks itself dirty
 * once. Callers get instances from inflate or bind and work with the views directly;
 * executeBindings only clears the flag.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvotec.englisheveryday.common.CommonInputView;
import com.new4english.learnenglish.R;

/** The binding of layout activity_reset_password (the class the data-binding compiler writes for it). */
public class ActivityResetPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4; slot 0 is kept for the root view, which mapBindings places
        // first.
        sViewsWithIds.put(R.id.inputPassword, 1);
        sViewsWithIds.put(R.id.input_confirm_password, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.btn_checkout, 4);
    }

    @NonNull
    public final CommonInputView inputPassword;
    @NonNull
    public final CommonInputView inputConfirmPassword;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Button btnCheckout;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Both input fields must be CommonInputView or a subclass in the layout, or this cast
        // throws ClassCastException.
        this.inputPassword = (CommonInputView) bindings[1];
        this.inputConfirmPassword = (CommonInputView) bindings[2];
        this.ivBack = (ImageView) bindings[3];
        this.btnCheckout = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, root, attachToRoot);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflater ignores the root's layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        // Reuses a binding already tagged on the view when one exists. The cast fails if the
        // view's layout maps to another binding class.
        return (ActivityResetPasswordBinding) DataBindingUtil.bind(view);
    }
}
