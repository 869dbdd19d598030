/*
 * Binds layout activity_otp, which has no variables. The constructor looks up six views by id and
 * publishes them as final fields for the owning screen to drive in code. Its dirty flag is set
 * once at construction and cleared by the first executeBindings pass.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout activity_otp (the class the data-binding compiler writes for it). */
public class ActivityOtpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the six ids take slots 1 to 6 in the order the constructor casts
        // them.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_total_value, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.otpView, 4);
        sViewsWithIds.put(R.id.btn_checkout, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTotalValue;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final View otpView;
    @NonNull
    public final Button btnCheckout;
    @NonNull
    public final TextView tvAccount;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one for the root and one per mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.tvTotalValue = (TextView) bindings[2];
        this.tvSubTitle = (TextView) bindings[3];
        // otpView is kept as a plain View, so its widget type is whatever the layout declares.
        this.otpView = (View) bindings[4];
        this.btnCheckout = (Button) bindings[5];
        this.tvAccount = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.bind finds an
        // existing binding instead of making a second one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes under the binding's own lock, matching hasPendingBindings and
            // executeBindings, so a flag set here is not lost between a read and a clear.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; false tells the caller the id is unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates the layout and returns the matching binding, relying on
        // generic inference for the return type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_otp, root, attachToRoot);
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtpBinding bind(@NonNull View view) {
        return (ActivityOtpBinding) DataBindingUtil.bind(view);
    }
}
