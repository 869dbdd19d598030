/*
 * Concrete ItemCardsBinding whose public constructor collects eight views from the root through
 * mapBindings and the id table, then passes them to the base by slot. A single dirty-flag word,
 * guarded by synchronized blocks on this, records whether a rebind is due. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it, since no view is fed from the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing.PurchaseViewModel;

public class ItemCardsBindingImpl extends ItemCardsBinding {

    private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
    private static final SparseIntArray sViewIdToIndex;

    static {
        // Seven child ids map to slots 1 to 7; slot 0 is the root, which gives the array size of 8
        // passed to mapBindings.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(2131362656, 1);
        sViewIdToIndex.put(2131362810, 2);
        sViewIdToIndex.put(2131363839, 3);
        sViewIdToIndex.put(2131362488, 4);
        sViewIdToIndex.put(2131362239, 5);
        sViewIdToIndex.put(2131362210, 6);
        sViewIdToIndex.put(2131362080, 7);
    }

    private long mDirtyFlags;

    public ItemCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sBindingComponent, sViewIdToIndex));
    }

    private ItemCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes containerTwo, which is why that tag is cleared next; the
        // other slots feed the cards, layouts, image and text.
        super(bindingComponent, root, 0, (CardView) bindings[7], (CardView) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.containerTwo.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false and leaves the view model as it was.
        if (6 == variableId) {
            setViewModel((PurchaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag bit this binding uses; any nonzero value makes
            // hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change is ever
        // reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 under the same lock that invalidateAll and hasPendingBindings use
            // keeps the long write visible to them as a whole.
            mDirtyFlags = 0;
        }
    }
}
