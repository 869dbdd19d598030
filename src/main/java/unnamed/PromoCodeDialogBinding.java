/*
 * Binds a promo code dialog layout: a static table assigns four view ids to binding slots, and the
 * constructor takes the root and views out of the mapped array, passing the button, text field and
 * close image to the base class. The dirtyFlags field, read and written while synchronized on
 * this, tracks pending bindings: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.new4english.learnenglish.R;
import androidx.databinding.DataBindingComponent;

public final class PromoCodeDialogBinding extends PromoCodeDialogBindingBase {
    /**
     * Uses slots 1 to 4; slot 0 is the root, which is why mapBindings is given an array size of 5.
     */
    public static final SparseIntArray VIEW_ID_INDEX;
    public long dirtyFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        VIEW_ID_INDEX = map;
        map.put(R.id.tv_dialog_title, 1);
        map.put(R.id.iv_close_dialog, 2);
        map.put(R.id.et_promo_code, 3);
        map.put(R.id.btn_apply_promo_code, 4);
    }

    public PromoCodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_INDEX));
    }

    private PromoCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[4],
                (EditText) bindings[3],
                (ImageView) bindings[2]);
        TextView tvDialogTitle = (TextView) bindings[1];
        // All bits are set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1;
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        // Tagging the root lets data binding find this binding from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; other ids return false, so the caller knows the variable
        // was not handled here.
        if (6 != variableId) {
            return false;
        }
        PurchaseViewModel viewModel = (PurchaseViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
