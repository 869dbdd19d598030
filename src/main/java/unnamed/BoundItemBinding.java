/*
 * Data-binding class for the sale dialog layout, with no variables to bind. The static table maps
 * view ids to slots in the array that mapBindings fills, and the constructor hands slots 3 to 6 to
 * the superclass before marking the root as bound. mDirtyFlags tracks pending work: invalidateAll
 * sets it and requests a rebind, while executeBindings only clears it.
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

public final class BoundItemBinding extends SaleDialogBinding {

    /**
     * Slot 0 is the root LinearLayout, which is why mapBindings is sized 7 to cover slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.ll_countdown, 2);
        sViewsWithIds.put(R.id.tv_hours, 3);
        sViewsWithIds.put(R.id.tv_minutes, 4);
        sViewsWithIds.put(R.id.tv_seconds, 5);
        sViewsWithIds.put(R.id.img_sale, 6);
    }

    /**
     * Starts at -1, so a new binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public BoundItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BoundItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArray) {
        super(bindingComponent, root, 0, (ImageView) objArray[6], (TextView) objArray[3], (TextView) objArray[4], (TextView) objArray[5]);
        ((LinearLayout) objArray[0]).setTag((null));
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Reports every variable as accepted even though none is stored.
        return true;
    }
}
