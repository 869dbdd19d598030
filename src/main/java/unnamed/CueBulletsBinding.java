/*
 * A data binding for a cue row with a clock, cue text, translated cue, bullets and notes
 * containers, and a start button. The constructor maps the view tree into a seven-slot array,
 * passes the slots to RowViewHolder and requests a first rebind. The binding has no variables to
 * write, so executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.new4english.learnenglish.R;

public final class CueBulletsBinding extends RowViewHolder {
    /**
     * Maps view ids to binding-array slots 1 to 6; slot 0 has no entry here.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.tvClock, 1);
        viewIdIndex.put(R.id.tvCue, 2);
        viewIdIndex.put(R.id.tvCueVi, 3);
        viewIdIndex.put(R.id.containerBullets, 4);
        viewIdIndex.put(R.id.containerNotes, 5);
        viewIdIndex.put(R.id.btnStart, 6);
    }

    public CueBulletsBinding(DataBindingComponent bindingComponent, View view) {
        // The 7 is the array length, one more than the highest slot used, which is 6 for btnStart.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndex));
    }

    private CueBulletsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.footerLayout.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is set to 1 by invalidateAll and cleared here; hasPendingBindings is true
            // until the first execute.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts any variable id without storing it, so no variable ever marks the binding dirty.
        return true;
    }


}
