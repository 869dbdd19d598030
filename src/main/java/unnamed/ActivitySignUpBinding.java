/*
 * Binds layout activity_sign_up, which declares no variables. The constructor finds nine views by
 * id, casts each to its declared field type and keeps it in a final field for the owning screen to
 * use directly. Rebinding reduces to a dirty flag set at construction and cleared by
 * executeBindings; inflate and bind are the entry points.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout activity_sign_up (the class the data-binding compiler writes for it). */
public class ActivitySignUpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 in the order the private constructor reads them; slot 0 belongs to
        // the root.
        sViewsWithIds.put(R.id.btn_checkout, 1);
        sViewsWithIds.put(R.id.btn_facebook, 2);
        sViewsWithIds.put(R.id.btn_google, 3);
        sViewsWithIds.put(R.id.input_email, 4);
        sViewsWithIds.put(R.id.input_password, 5);
        sViewsWithIds.put(R.id.input_user, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.text_privacy, 8);
        sViewsWithIds.put(R.id.tv_account, 9);
    }


    /**
     * The three buttons are typed as plain View, so the layout may use any view class for them.
     */
    @NonNull
    public final android.view.View btnCheckout;
    @NonNull
    public final android.view.View btnFacebook;
    @NonNull
    public final android.view.View btnGoogle;
    @NonNull
    public final com.evvotec.englisheveryday.common.CommonInputView inputEmail;
    @NonNull
    public final com.evvotec.englisheveryday.common.CommonInputView inputPassword;
    @NonNull
    public final com.evvotec.englisheveryday.common.CommonInputView inputUser;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView textPrivacy;
    @NonNull
    public final android.widget.TextView tvAccount;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids. This count and the table above must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnCheckout = (android.view.View) bindings[1];
        this.btnFacebook = (android.view.View) bindings[2];
        this.btnGoogle = (android.view.View) bindings[3];
        // The three inputs need CommonInputView in the layout, and ivBack needs an ImageView, or
        // the cast throws ClassCastException.
        this.inputEmail = (com.evvotec.englisheveryday.common.CommonInputView) bindings[4];
        this.inputPassword = (com.evvotec.englisheveryday.common.CommonInputView) bindings[5];
        this.inputUser = (com.evvotec.englisheveryday.common.CommonInputView) bindings[6];
        this.ivBack = (android.widget.ImageView) bindings[7];
        this.textPrivacy = (android.widget.TextView) bindings[8];
        this.tvAccount = (android.widget.TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.bind finds it again
        // instead of building a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone marks the layout dirty; any non-zero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that executeBindings uses to clear the flag, so the two never
            // interleave.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; the false result tells the caller the id is unknown to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions run; the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sign_up, root, attachToRoot);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflater ignores the root's layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view when one exists; otherwise a new one is
        // made. The cast fails if the view's layout maps to another binding class.
        return (ActivitySignUpBinding) DataBindingUtil.bind(view);
    }
}
