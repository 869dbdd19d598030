/*
 * Data binding for a layout with a linear root, a name text view and a check image. It finds those
 * views, tags the root with itself and tracks pending work in one dirty-flag word. The binding
 * declares no variables, so executing bindings only clears the flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class ItemSetBinding extends ItemSetBinderBase {
    /**
     * Maps view ids to their slots in the array that mapBindings fills; slot 0 holds the root
     * LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. It starts at -1, invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.tvSetName, 1);
        VIEW_IDS.put(R.id.ivSetCheck, 2);
    }

    public ItemSetBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of views collected: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ItemSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
        mboundView0.setTag(null);
        // Tagging the root with this instance lets data binding find the binding from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, only the pending state is cleared.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
