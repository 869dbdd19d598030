/*
 * Binds layout activity_qr_payment, whose only bound piece is an included
 * layout_qr_payment_success layout with its own binding. The constructor takes that child binding
 * from slot 1 and registers it as contained. invalidateAll, hasPendingBindings and executeBindings
 * each forward to the child, so rebinding the parent also refreshes the included layout.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout activity_qr_payment (the class the data-binding compiler writes for it). */
public class ActivityQrPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the two binding slots. setIncludes says the root (slot 0) holds one include
        // tagged layout_qr_payment_success, which goes in slot 1 and is built from
        // R.layout.layout_qr_payment_success.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_qr_payment_success"}, new int[]{1}, new int[]{R.layout.layout_qr_payment_success});
        // No plain views are looked up by id, so the map stays empty.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final LayoutQrPaymentSuccessBinding layoutSuccess;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQrPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityQrPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.layoutSuccess = (LayoutQrPaymentSuccessBinding) bindings[1];
        // Marks this binding as the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.layoutSuccess);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh of this screen also redraws the included
        // layout.
        layoutSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind counts as pending here, even when this binding's own flag is
        // clear.
        if (layoutSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Runs the child's pending bindings in the same pass instead of waiting for a separate
        // rebind.
        executeBindingsOn(layoutSuccess);
    }

    @NonNull
    public static ActivityQrPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_qr_payment, root, attachToRoot);
    }

    @NonNull
    public static ActivityQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrPaymentBinding bind(@NonNull View view) {
        return (ActivityQrPaymentBinding) DataBindingUtil.bind(view);
    }
}
