/*
 * Concrete row binding that writes the item's getEn value into titleText. Setting an item,
 * variable id 3, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings snapshots and clears the bits; when either one is set, it reads getEn from the
 * item and sets that as the title. The context, variable id 2, is only stored.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;

import goal.model.UserGoalModel;

public class RecyclerRowBindingImpl extends RecyclerRowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 5 are found by id. Slot 0, the root LinearLayout, and slot 1, titleText, are
     * found by their tags, and the constructor clears those tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.selectionLayout, 2);
        viewIdMap.put(R.id.selectRadio, 3);
        viewIdMap.put(R.id.iconView, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }
    private final LinearLayout mboundView0;
    private long dirtyFlags = -1L;

    public RecyclerRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private RecyclerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the selectionLayout view, which is stored as rowLayout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (RadioButton) bindings[3]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

        // 0x5 is the item bit 0x1 plus the rebind-all bit 0x4. Example: setItem with an item whose
        // getEn returns "Travel" leaves the flags at 0x1, so titleText shows "Travel"; a null item
        // leaves itemEn null, and the title is set to null.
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
