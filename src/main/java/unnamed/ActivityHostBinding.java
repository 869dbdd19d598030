/*
 * Binds layout activity_host. The constructor gathers the layout's views into a slot array and
 * hands four of them to the superclass. A single view-model variable drives the only binding work.
 * setVariable stores the HostViewModel and marks the binding dirty. executeBindings then clears
 * the dirty bits and passes the bottom navigation bar and the view model to
 * MainBindingAdapters.bindNavigation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.new4english.learnenglish.R;

/** The binding DataBinderMapperImpl makes for layout activity_host (its implementation class). */
public class ActivityHostBinding extends databinding.ActivityHostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids take 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
        sViewsWithIds.put(R.id.btn_trans, 3);
        sViewsWithIds.put(R.id.streak_completed, 4);
        sViewsWithIds.put(R.id.btn_view_streak, 5);
    }

    public ActivityHostBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the bar, btn_trans, btn_view_streak and streak_completed in that
        // order, which is why slots 3, 5 and 4 are passed out of numeric order.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted; any other id returns false and changes nothing. A value
        // that is not a HostViewModel throws ClassCastException on the cast, while null is stored
        // as is.
        if (variableId != 6) return false;
        viewModel = (com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel) variable;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a setVariable that arrives mid-pass sets bit 0
            // again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The bar's tab picks go to the view model (as main_activity's binding does).
        navigation.MainBindingAdapters.bindNavigation(bottomNavigation, viewModel);
    }
    private com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel viewModel;
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
