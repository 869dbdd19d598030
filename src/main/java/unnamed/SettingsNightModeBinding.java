/*
 * Data binding for the night mode settings layout, exposing the close icon, the night mode row,
 * the switch and the stepper container, with no bound variables. The ID map tells mapBindings
 * which array slot each view id fills, and the root view takes slot 0. A single dirty flag tracks
 * pending work: invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.new4english.learnenglish.R;

public final class SettingsNightModeBinding extends SettingsNightModeBindingBase {

    /**
     * Slots 1 to 4; mapBindings is asked for 5 entries so that the root fits in slot 0.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
    static {

        ID_INDEX_MAP.put(R.id.ivClose, 1);

        ID_INDEX_MAP.put(R.id.rowNightMode, 2);

        ID_INDEX_MAP.put(R.id.swNightMode, 3);

        ID_INDEX_MAP.put(R.id.containerSteppers, 4);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough, since the layout has no variables to mark
                // separately.
                this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Reports every variable as accepted and ignores its value, as nothing is bound.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public SettingsNightModeBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ID_INDEX_MAP));
    }
    private SettingsNightModeBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Each cast must match the type of the view behind its mapped id.
        super(bindingComponent, view, (LinearLayout) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[2], (SwitchCompat) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be found from that view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so that the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }
}
