/*
 * Data binding for a layout with a progress bar and no variables: dirtyFlags records whether a
 * rebind is pending, invalidateAll sets it and requests a rebind, and executeBindings just clears
 * it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.new4english.learnenglish.R;

public final class ViewBindingImpl extends BaseBinding {
    /**
     * Maps the progressBar1 view id to index 1; it is filled once in the static block.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.progressBar1, 1);
    }

    public ViewBindingImpl(DataBindingComponent holderParent, View view, LinearLayout linearLayout) {
        super(holderParent, view, linearLayout);
    }

    @Override
    protected final void executeBindings() {
        // Every dirtyFlags access locks on this, so calls from different threads see a consistent
        // value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested outside the lock, after the flag is set, so the pending rebind sees the flag.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object viewModel) {
        // Accepts any variable id without storing anything.
        return true;
    }
}
