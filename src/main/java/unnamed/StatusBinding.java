/*
 * Binds a status layout to its views. The public constructor maps seven view slots by id, hands
 * the typed widgets to BaseBinding2, then marks itself dirty and requests a first rebind. Nothing
 * is bound to variables, so executeBindings only clears the flag, and the flag methods lock on the
 * instance.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class StatusBinding extends BaseBinding2 {

    /**
     * Gives each child view id its slot, 1 to 6, in the array mapBindings fills; slot 0 is absent
     * here and is read as the root LinearLayout.
     */
    public static final SparseIntArray indexByViewId;
    /**
     * Non-zero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags = -1L;

    //region Constructor
    public StatusBinding(DataBindingComponent userInterfaceComponent, View view) {
        this(userInterfaceComponent, view, ViewDataBinding.mapBindings(userInterfaceComponent, view, 7, null, indexByViewId));
    }

    // Takes the views already mapped from the layout so they can be handed to the super constructor
    private StatusBinding(DataBindingComponent userInterfaceComponent, View view, Object[] bindings) {
        // Indices follow the static table, e.g. bindings[2] is blockStatus and bindings[5] is
        // btnStatusRetry.
        super(userInterfaceComponent, view, (LinearLayout) bindings[2], (TextView) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    //endregion

    //region Base Binding
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object bindingObserver) {
        // Accepts every variable id and stores nothing.
        return true;
    }
    //endregion

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexByViewId = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.blockStatus, 2);
        sparseIntArray.put(R.id.statusSpinner, 3);
        sparseIntArray.put(R.id.tvStatus, 4);
        sparseIntArray.put(R.id.btnStatusRetry, 5);
        sparseIntArray.put(R.id.containerModes, 6);
    }
}
