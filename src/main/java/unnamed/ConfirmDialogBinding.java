/*
 * Binds a confirm dialog layout whose root is a FrameLayout holding a card, an icon, three text
 * views and four buttons. The public constructor has mapBindings find the nine views by id and put
 * them in slots, and the private one hands them to IeltsConfirmBinding and registers the binding
 * on the root view. The dirty-flag methods share dirtyFlags under the instance lock, and since no
 * variable reaches a view, executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import androidx.databinding.DataBindingComponent;

public final class ConfirmDialogBinding extends IeltsConfirmBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.card, 1);
        VIEW_IDS.put(R.id.ivIcon, 2);
        VIEW_IDS.put(R.id.tvEyebrow, 3);
        VIEW_IDS.put(R.id.tvTitle, 4);
        VIEW_IDS.put(R.id.tvMessage, 5);
        VIEW_IDS.put(R.id.btnConfirm, 6);
        VIEW_IDS.put(R.id.btnSecondary, 7);
        VIEW_IDS.put(R.id.btnDanger, 8);
        VIEW_IDS.put(R.id.btnCancel, 9);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll sets its own value.
     */
    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots hold the root plus the nine mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in its own parameter order, which differs from slot order.
        super(bindingComponent, view, (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[7], (LinearLayout) bindings[1], (ImageView) bindings[2],
                (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be found from
        // the view, and invalidateAll then schedules the first pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Variable 6 is accepted but not bound to any view
        if (6 == variableId) {
            // A value that is not a DefaultInteractor fails this cast with ClassCastException; any
            // other id returns false.
            DefaultInteractor vm = (DefaultInteractor) viewModel;
            return true;
        }
        return false;
    }
}
