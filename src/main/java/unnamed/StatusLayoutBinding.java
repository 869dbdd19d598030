/*
 * Data-binding class for a layout with a header, a status block and a footer. VIEW_INDEX maps view
 * ids to array slots, and mapBindings fills an 11-slot array from the inflated view. The private
 * constructor passes those views, cast to their types, to IeltsMockHubBinding. The class binds no
 * expressions, so a rebind only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class StatusLayoutBinding extends IeltsMockHubBinding {
    /**
     * The ids fill slots 1 to 10. Slot 0 has no id entry and is read as a LinearLayout in the
     * constructor.
     */
    public static final SparseIntArray VIEW_INDEX = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_INDEX.put(R.id.header, 1);
        VIEW_INDEX.put(R.id.ivBack, 2);
        VIEW_INDEX.put(R.id.tvHeaderTitle, 3);
        VIEW_INDEX.put(R.id.headerDivider, 4);
        VIEW_INDEX.put(R.id.blockStatus, 5);
        VIEW_INDEX.put(R.id.statusSpinner, 6);
        VIEW_INDEX.put(R.id.tvStatus, 7);
        VIEW_INDEX.put(R.id.btnStatusRetry, 8);
        VIEW_INDEX.put(R.id.containerContent, 9);
        VIEW_INDEX.put(R.id.footer, 10);
    }

    public StatusLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the slot count, covering indices 0 to 10, one more than the highest VIEW_INDEX
        // value.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, VIEW_INDEX));
    }

    private StatusLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type at that id in the layout, or construction throws
        // ClassCastException.
        super(dataBindingComponent, view, (LinearLayout) objArr[5], (TextView) objArr[8], (LinearLayout) objArr[9], (LinearLayout) objArr[10], (LinearLayout) objArr[1], (View) objArr[4], (ImageView) objArr[2], (LinearLayout) objArr[0], (ProgressBar) objArr[6], (TextView) objArr[3], (TextView) objArr[7]);
        // -1 sets every dirty bit, and invalidateAll() then narrows the flags to 2.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Tagging the view with this binding lets the binding be found from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so executing bindings just marks the binding clean and
            // makes hasPendingBindings() false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only dirty bit this class sets. requestRebind() then schedules
            // executeBindings().
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        // Only variable id 6 is accepted, and its value is ignored; any other id returns false.
        if (6 != i) {
            return false;
        }
        return true;
    }
}
