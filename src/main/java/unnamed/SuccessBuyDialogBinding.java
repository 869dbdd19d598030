/*
 * Binds the success_buy_dialog layout and exposes its recovery button. It has no variables and no
 * observed fields, so one dirty bit is the only state it tracks. The constructor maps the views,
 * tags the root, then calls invalidateAll to request the first rebind, which executeBindings
 * answers by only clearing the flags.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout success_buy_dialog (the class the data-binding compiler writes for it). */
public class SuccessBuyDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root view and slot 1 is the recovery button, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recovery_button, 1);
    }

    @NonNull
    public final Button recoveryButton;


    /**
     * The constructor's invalidateAll narrows this to 0x1, and executeBindings resets it to 0. No
     * setter here marks any other bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SuccessBuyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SuccessBuyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Index 1 matches the slot given to R.id.recovery_button in sViewsWithIds.
        this.recoveryButton = (Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value after invalidateAll and before executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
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
    public static SuccessBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.success_buy_dialog, root, attachToRoot);
    }

    @NonNull
    public static SuccessBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuccessBuyDialogBinding bind(@NonNull View view) {
        return (SuccessBuyDialogBinding) DataBindingUtil.bind(view);
    }
}
