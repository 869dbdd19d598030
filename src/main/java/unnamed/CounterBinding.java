/*
 * Data binding for a counter row with an icon, label, minus and plus buttons, and a value text.
 * The constructor maps six views by id through sViewsWithIds, hands slots 1 to 5 to the base
 * holder, and tags the root so the binding can be found from it. The layout has no variables:
 * setVariable returns true for any id, onFieldChange never asks for a rebind, and executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class CounterBinding extends BaseCardViewHolder {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, which
     * has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public CounterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        // All bits are set until the invalidateAll call below narrows the value to 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind runs executeBindings, which resets mDirtyFlags to 0, so hasPendingBindings
        // becomes false afterwards.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivIcon, 1);
        sparseIntArray.put(R.id.tvLabel, 2);
        sparseIntArray.put(R.id.btnMinus, 3);
        sparseIntArray.put(R.id.tvValue, 4);
        sparseIntArray.put(R.id.btnPlus, 5);
    }
}
