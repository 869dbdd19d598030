/*
 * Concrete SettingsListBinding2 that collects three views (the root plus two ids) through
 * mapBindings and passes them to the base. setVariable accepts only id 6 and stores the view
 * model. invalidateAll sets a dirty flag and requests a rebind, and executeBindings clears the
 * flag without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SettingViewModel;

public class SettingsListBindingImpl extends SettingsListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
    private static final SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(2131363706, 1);
        sViewIdToIndex.put(2131362907, 2);
    }

    private long mDirtyFlags;

    public SettingsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sBindingComponent, sViewIdToIndex));
    }

    private SettingsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is the LinearLayout; slot 2 is the RecyclerView and slot 1 the
        // TextView, following the id table.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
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
        boolean variableSet = true;
        // Returns false for any other id, leaving viewModel unchanged.
        if (6 == variableId) {
            setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value here keeps hasPendingBindings true until executeBindings resets it
            // to 0.
            mDirtyFlags = 0x2L;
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
            // The reset happens under the same lock that invalidateAll and hasPendingBindings
            // take, so they see either the old value or the cleared one.
            mDirtyFlags = 0;
        }
    }
}
