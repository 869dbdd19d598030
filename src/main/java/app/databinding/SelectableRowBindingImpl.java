/*
 * Binds a selectable goal row whose root RelativeLayout is itself rowLayout, writing the item's
 * getEn value into titleText. setItem, variable id 3, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x4. executeBindings snapshots and clears the bits under the lock and
 * sets the title when either bit was set. setContext, variable id 2, only stores the reference.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.R;

import goal.model.UserGoalModel;

public class SelectableRowBindingImpl extends SelectableRowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slots 2 and 3 are found by id. Slot 0 is the root and slot 1 the title, both tagged in
     * the layout, which is why the constructor clears their tags; mapBindings uses 4 slots in all.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.selectionLayout, 2);
        viewIdMap.put(R.id.selectRadio, 3);
    }
    private long dirtyFlags = -1L;

    public SelectableRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private SelectableRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (RadioButton) bindings[3]
            );
        this.rowLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 2 or 3; a value of the wrong type for either id
        // throws ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setContext((Context) variable);
        }
        else if (3 == variableId) {
            setItem((UserGoalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(Context Context) {
        this.context = Context;
    }
    public void setItem(UserGoalModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemEn = null;
        goal.model.UserGoalModel item = this.item;

        // The mask 0x5 is the item bit 0x1 | the rebind-all bit 0x4. After construction the flags
        // are 0x4, so the first pass sets the title even before any item is set, and it sets it to
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.en
                    itemEn = item.getEn();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemEn);
        }
    }
}
