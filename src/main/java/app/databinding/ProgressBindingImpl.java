package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.new4english.learnenglish.R;

/**
 * Binding of the loading dialog's layout (progress.xml, LessonDialogFragment): the root linear layout and its
 * progress bar; it binds no variables.
 */
public class ProgressBindingImpl extends ProgressBinding {
    private long dirtyFlags = -1;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ProgressBar) bindings[1]);
        progressLayout.setTag(null);
        progress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
