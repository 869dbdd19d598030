/*
 * Binds a badge list item layout whose root LinearLayout holds two TextViews and an ImageView, and
 * hands those views to BadgeItemBindingBase; no variables are bound, so a rebind only clears the
 * dirty flag.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import androidx.databinding.DataBindingComponent;

public final class BadgeItemBinding extends BadgeItemBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * is why 4 slots are requested.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tvSentence, 1);
        VIEW_IDS.put(R.id.tvTyped, 2);
        VIEW_IDS.put(R.id.ivBadge, 3);
    }

    public BadgeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private BadgeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        return true;
    }
}
