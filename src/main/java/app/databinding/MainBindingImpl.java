/*
 * Concrete MainBinding: its public constructor maps five views (the root plus four ids) into an
 * array. The private constructor hands four of them to the base and keeps the CoordinatorLayout
 * root privately. Pending state lives in one dirty-flag word that invalidateAll sets and
 * executeBindings clears. With no variables and no observed fields, a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evvotec.englisheveryday.layout.ContentFrame;

public class MainBindingImpl extends MainBinding {

    private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
    private static final SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(2131361934, 1);
        sViewIdToIndex.put(2131363692, 2);
        sViewIdToIndex.put(2131361897, 3);
        sViewIdToIndex.put(2131362365, 4);
    }

    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sBindingComponent, sViewIdToIndex));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the frame container, slot 1 the app bar, slot 4 the content frame and slot 2
        // the toolbar, following the id table.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (AppBarLayout) bindings[1], (ContentFrame) bindings[4], (Toolbar) bindings[2]);
        this.mDirtyFlags = -1L;
        // The root is cast to CoordinatorLayout, so the constructor fails with ClassCastException
        // if the root is another type.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // this layout declares no variables
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 0x1, unlike the 0x2 of the bindings in this package that carry
            // a view model.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
