/*
 * Concrete binding for the button layout. It looks up the root and two views marked by id, hands
 * them to the parent, and runs an empty binding pass, because no layout expressions or variables
 * are wired. Dirty state lives in one long that is guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.R;

public class ButtonLayoutBindingImpl extends ButtonLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is always the root,
        // so R.id.buttonLabel lands at slot 2 and becomes label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.buttonLabel, 2);
    }

    public ButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is both slot 0 and actionButton; clearing its tag leaves no layout marker on
        // the live view.
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in, since the single invalidate bit
                // is the only flag this class has.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
