/*
 * Concrete binding for the icon-and-text layout. The public constructor gathers three views from
 * the inflated tree: slot 0 is the LinearLayout root, and slots 1 and 2 hold the icon and the
 * text. It then passes them to the base class. A dirty bitmask is raised on construction and
 * cleared when executeBindings runs, and setTitle only stores the string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconTextBindingImpl extends IconTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two child ids map to slots 1 and 2. Slot 0 is kept for the root, which is why the array
        // size passed below is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362695, 1);
        sViewsWithIds.put(2131363623, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Bit flags of bindings still to be evaluated; starts with every bit set.
    private long mDirtyFlags = -1L;

    public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an ImageView and slot 2 a TextView, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used here. requestRebind schedules executeBindings,
                // which clears it.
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
        // Only variable id 5 is accepted, and it is cast to String, so a value of any other type
        // throws ClassCastException.
        if (5 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
            // noinspection UnnecessaryReturnStatement,PointlessBooleanExpression
            return variableSet;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        // Only stores the value; the dirty mask stays as it is.
        this.title = title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the mask so hasPendingBindings turns false; for example, 0x2 after
            // construction becomes 0.
            mDirtyFlags = 0;
        }
    }
}
