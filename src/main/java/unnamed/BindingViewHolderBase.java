/*
 * Data-binding class for a layout holding a save button, a loading spinner, a new-folder text
 * field, a folders container and an empty-state label. It maps the views once, passes them to
 * InputRowHolder, and uses dirtyFlags to tell whether a rebind is pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class BindingViewHolderBase extends InputRowHolder {
    /**
     * Gives each id its slot in the bound-views array, slots 1 to 5; slot 0, a LinearLayout, is
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public BindingViewHolderBase(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills an array of 6 views using sViewsWithIds, and the private constructor
        // then unpacks it by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private BindingViewHolderBase(DataBindingComponent dataBindingComponent, View view, Object[] array) {
        // The indices must match sViewsWithIds or the casts fail; the parent receives them in the
        // order 1, 4, 3, 2, 5.
        super(dataBindingComponent, view, (TextView) array[1], (LinearLayout) array[4], (EditText) array[3], (ProgressBar) array[2], (TextView) array[5]);
        // Starts with every bit set; requestRebind below then replaces this with 1 and schedules
        // the first binding.
        this.dirtyFlags = -1L;
        ((LinearLayout) array[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.scheduleRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, such as the 1 set by invalidateAll or requestRebind, means a
            // binding is still pending.
            if (0 != this.dirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean onFieldChangeObservable(int n, BaseViewModel baseViewModel) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.progressLoading, 2);
        sViewsWithIds.put(R.id.edtNewFolder, 3);
        sViewsWithIds.put(R.id.containerFolders, 4);
        sViewsWithIds.put(R.id.tvEmpty, 5);
    }
}
