/*
 * Data binding for a LinearLayout root holding one TextView with the invalid-answer reason. It
 * declares no variables, so rebinding only clears the dirty flag and never changes a view. The
 * constructor maps the views, tags itself on the root view and schedules a first rebind.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import androidx.databinding.DataBindingComponent;

/** Binding for the turn card's invalid-answer section (layout_speak_invalid_card): the root and its reason text. */
public final class LayoutSpeakInvalidCardBinding extends LinearTextViewHolder {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending; it starts at all bits set until invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array that mapBindings fills; slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.tv_invalid_reason, 1);
    }

    public LayoutSpeakInvalidCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 2 is the array size: the root plus the one view listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private LayoutSpeakInvalidCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (LinearLayout) mapBindings[0], (TextView) mapBindings[1]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // Stores this binding on the view so it can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is refused by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
