/*
 * Data-binding class for a layout with a root LinearLayout, two views under the txt_choose_level
 * ids and a RecyclerView. The public constructor collects the bound views by id, passes the root
 * and the list to AbstractListHolder, tags the view with this binding and marks it dirty. The
 * binding accepts only variable id 6, cast to SettingViewModel, and binds nothing from it.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and take this object's
 * lock each time they touch it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ChooseLevelBinding extends AbstractListHolder {
    /**
     * Maps view ids to slots in the array from mapBindings. The root lands in slot 0 and the
     * RecyclerView in slot 3; slots 1 and 2 are filled but not passed to the superclass.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at -1, so a binding counts as pending even before the constructor's invalidateAll
     * sets it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.txt_choose_level, 1);
        VIEW_ID_MAP.put(R.id.txt_choose_level_msg, 2);
        VIEW_ID_MAP.put(R.id.list_view, 3);
    }

    public ChooseLevelBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the length of the bindings array, one slot for each index from 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_ID_MAP));
    }

    private ChooseLevelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0], (RecyclerView) bindings[3]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object rn) {
        // Returns false for any other id. For id 6 the cast throws ClassCastException when the
        // object is not a SettingViewModel, and a null object passes the cast.
        if (6 != variableId) {
            return false;
        }
        SettingViewModel viewModel = (SettingViewModel) rn;
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, 2. requestRebind then schedules executeBindings, which
            // sets it back to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is bound from the variable, so clearing the flags is all the work there is.
            this.mDirtyFlags = 0;
        }
    }
}
