/*
 * Binds the main host screen's bottom navigation to the host view model. The view model arrives
 * through setVariable or setViewModel, and its navItem LiveData is observed as field 0. Each
 * change sets bits in mDirtyFlags and requests a rebind. executeBindings then hands the view model
 * and the current selected item to MainBindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import navigation.MainBindingAdapters;
import androidx.lifecycle.LiveData;

public class MainActivityBindingImpl extends MainActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    // bit 0: nav item LiveData, bit 1: view model, bit 2: rebind all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 6; bottomNavigation at slot 1 is not listed, and it and the root are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(2131362357, 2);
        sViewsWithIds.put(2131362356, 3);
        sViewsWithIds.put(2131363526, 4);
        sViewsWithIds.put(2131362224, 5);
        sViewsWithIds.put(2131362216, 6);
    }

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the navItem LiveData. Slot order differs from parameter
        // order: fab is slot 6, cardView 5, and the containers come from slots 3, 2 and 4.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (com.evvotec.englisheveryday.widgets.MovableFloatingActionButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.bottomNavigation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedIndex(LiveData<java.lang.Integer> SelectedIndex, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (6 == variableId) {
                // Only id 6 is handled; other ids return false.
                setViewModel((com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 6 and schedules a pass; bit 1 makes that pass rebind the navigation
        // as well as the selection.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel viewModel = this.viewModel;
        LiveData<java.lang.Integer> viewModelNavItem = null;
        java.lang.Integer viewModelNavItemF = null;

        // 0x7 is all three bits, so any change rereads navItem and moves the field-0 observer to
        // it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.navItem
                    viewModelNavItem = viewModel.getNavItem();
                }
                updateLiveDataRegistration(0, viewModelNavItem);


                if (viewModelNavItem != null) {
                    // read viewModel.navItem.f()
                    viewModelNavItemF = viewModelNavItem.getValue();
                }
        }
        // 0x6 is bits 1 and 2, so bindNavigation runs only for a new view model or a full rebind.
        // A navItem update sets the flags to 1, 1 & 0x6 = 0, and the navigation binding is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            MainBindingAdapters.bindNavigation(this.bottomNavigation, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Integer is passed as read, so it is null when the view model, its LiveData or
            // the value is null.
            MainBindingAdapters.bindSelectedItem(this.bottomNavigation, viewModelNavItemF);
        }
    }
}
