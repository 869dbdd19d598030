/*
 * Concrete settings binding. The public constructor collects eleven views, with slot 0 as the
 * inflated root and slots 1 to 10 from the id map, and passes them to the base class in its
 * parameter order. The view at slot 0 arrives as headerLayout, so that field is the root whose tag
 * is cleared. A dirty bit is raised on construction, executeBindings clears it, and setViewModel
 * just stores the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.SettingViewModel;

public class SettingsBindingImpl extends SettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten child ids fill slots 1 to 10, so mapBindings is asked for 11 entries including the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363697, 1);
        sViewsWithIds.put(2131362049, 2);
        sViewsWithIds.put(2131363272, 3);
        sViewsWithIds.put(2131362199, 4);
        sViewsWithIds.put(2131363951, 5);
        sViewsWithIds.put(2131362006, 6);
        sViewsWithIds.put(2131362078, 7);
        sViewsWithIds.put(2131362076, 8);
        sViewsWithIds.put(2131362087, 9);
        sViewsWithIds.put(2131363428, 10);
    }
    // Bit flags of bindings still to be evaluated; starts with every bit set.
    private long mDirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field, traced: 6 rootLayout, 2 backImage, 8 titleText, 7 cardView, 9
        // subtitleText, 4 actionText, 3 progressBar, 0 headerLayout, 10 footerText, 1
        // contentLayout, 5 pager. Slot 0 must be a RelativeLayout, because the root is cast to
        // that type.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (ProgressBar) bindings[3]
            , (RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[1]
            , (ViewPager2) bindings[5]
            );
        // headerLayout holds slot 0, the root, so this clears the root's tag before setRootTag
        // records the binding on it.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used, and any nonzero mask means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled, and it is cast to SettingViewModel. Other ids return
        // false without changing state.
        if (6 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
            // noinspection UnnecessaryReturnStatement,PointlessBooleanExpression
            return variableSet;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel viewModel) {
        // Stores the model in the base class field; null is accepted.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets the mask to zero, so hasPendingBindings is false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
