/*
 * Binds the dialog_retry layout, which declares no binding variables: it finds the home button,
 * the retry button and the message text view by id and exposes them as public fields. Instances
 * come from inflate or bind through DataBindingUtil, which reaches the public constructor. There
 * mapBindings fills a four-slot array with the root at slot 0, and the private constructor reads
 * slots 1 to 3. With nothing to bind, the dirty-flag cycle only marks work as pending in
 * invalidateAll and clears it in executeBindings.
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

/** The binding of layout dialog_retry (the class the data-binding compiler writes for it). */
public class DialogRetryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot where mapBindings stores that view; these slot numbers must
        // match the indexes the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_home, 1);
        sViewsWithIds.put(R.id.btn_retry, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }


    @NonNull
    public final android.view.View btnHome;
    @NonNull
    public final android.view.View btnRetry;
    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to the single bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRetryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnHome = (android.view.View) bindings[1];
        this.btnRetry = (android.view.View) bindings[2];
        this.tvMessage = (android.widget.TextView) bindings[3];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into the views, so clearing the flags is all it takes to
            // end the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_retry, root, attachToRoot);
    }

    @NonNull
    public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRetryBinding bind(@NonNull View view) {
        return (DialogRetryBinding) DataBindingUtil.bind(view);
    }
}
