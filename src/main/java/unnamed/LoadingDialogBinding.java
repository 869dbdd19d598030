/*
 * Data binding for a loading dialog with a close icon, header title, spinner, title, subtitle and
 * retry button. It binds no variables, so executing the bindings only clears the dirty flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class LoadingDialogBinding extends MediaItemViewHolder {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is not listed, and the constructor
     * reads it as the container LinearLayout.
     */
    public static final SparseIntArray sViewIdsByKey;
    public long dirtyFlags = -1L;

    static {
        sViewIdsByKey = new SparseIntArray();
        sViewIdsByKey.put(R.id.ivClose, 1);
        sViewIdsByKey.put(R.id.tvHeaderTitle, 2);
        sViewIdsByKey.put(R.id.spinner, 3);
        sViewIdsByKey.put(R.id.tvTitle, 4);
        sViewIdsByKey.put(R.id.tvSubtitle, 5);
        sViewIdsByKey.put(R.id.btnRetry, 6);
    }

    public LoadingDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the six ids above plus slot 0.
        this(bindingComponent, root, BaseDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIdsByKey));
    }

    private LoadingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order; for
        // example, slot 6 (btnRetry) goes first and slot 4 (tvTitle) last.
        super(bindingComponent, root, (TextView) bindings[6], (ImageView) bindings[1], (LinearLayout) bindings[0],
                (ProgressBar) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        containerLayout.setTag(null);
        // Tagging the root with this binding is what lets the binding be found again from its
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the only dirty bit this binding sets. Any non-zero value makes
            // hasPendingBindings true until executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Accepts variable id 6 but stores nothing; any other id returns false.
        if (variableId != 6) {
            return false;
        } else {
            return true;
        }
    }
}
