/*
 * Holds the views of a settings content screen rooted in a CoordinatorLayout and accepts a
 * SettingViewModel, but binds no expressions. The dirty-flag methods follow the usual
 * ViewDataBinding pattern, yet executeBindings only clears the flags. Views are therefore set up
 * by callers through the public fields of the SettingsScreenBinding base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evvotec.englisheveryday.R;

public class SettingsContentBinding extends SettingsScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 come from these IDs and slot 0 is the root; the constructor passes slots 1
        // to 5 to the base in a different order, with slot 5 ahead of slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_content, 1);
        sViewsWithIds.put(R.id.first_content_layout, 2);
        sViewsWithIds.put(R.id.recycler_error, 3);
        sViewsWithIds.put(R.id.retry_btn, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    private long mDirtyFlags = -1L;

    private final CoordinatorLayout rootLayout;

    public SettingsContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsContentBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.evvotec.englisheveryday.layout.ContentFrame) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (6 == variableId) {
            // Variable id 6 is routed to setSettings; any other id returns false.
            setSettings((unnamed.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettings(@Nullable unnamed.SettingViewModel Settings) {
        // Only stores the model in the base's viewModel field; no dirty bit is set, no rebind is
        // requested, and executeBindings reads nothing from it.
        this.viewModel = Settings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions the pass has nothing to write; clearing the flags is what
        // makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
