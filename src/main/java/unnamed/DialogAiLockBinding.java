/*
 * Wraps the inflated dialog_ai_lock layout and exposes its unlock button and message text as
 * fields. The public constructor has mapBindings walk the view tree into a three-slot array, with
 * the root in slot 0 and the two views with ids in slots 1 and 2, as sViewsWithIds assigns them.
 * The private constructor reads those slots, tags the root and marks everything dirty. No layout
 * variables are bound, so a rebind only clears the dirty flags, and hasPendingBindings stays true
 * from invalidateAll until executeBindings runs.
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

/** The binding of layout dialog_ai_lock (the class the data-binding compiler writes for it). */
public class DialogAiLockBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indices the private constructor reads, or it would
        // cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_unlock, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }


    @NonNull
    public final android.view.View btnUnlock;
    @NonNull
    public final android.widget.TextView tvMessage;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAiLockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array: slot 0 holds the root and slots 1 and 2 hold the two views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogAiLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnUnlock = (android.view.View) bindings[1];
        this.tvMessage = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending, and this replaces the initial all-ones
            // value with 1.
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
        // Every variable id is rejected, so setVariable calls on this binding have no effect.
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
    public static DialogAiLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ai_lock, root, attachToRoot);
    }

    @NonNull
    public static DialogAiLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAiLockBinding bind(@NonNull View view) {
        return (DialogAiLockBinding) DataBindingUtil.bind(view);
    }
}
