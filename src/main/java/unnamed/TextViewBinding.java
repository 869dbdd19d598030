/*
 * A data binding for a layout with one bound TextView and no variables or observed fields. A
 * single dirty flag tracks whether a rebind is pending: it is set by invalidateAll and cleared by
 * executeBindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class TextViewBinding extends ViewDataBinding {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    public final TextView textView;

    public TextViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps one bound view from the root; slot 0 of the result is the TextView.
        final TextView item_dlg_tv = (TextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                1,
                null,
                null
        )[0];
        this.textView = item_dlg_tv;
        item_dlg_tv.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the root view leads back to
        // it.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so executeBindings runs for the first
        // frame.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to any variable, so executing only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        // Returns true for any variable id; the model is accepted and ignored.
        return true;
    }
}
