/*
 * Binds the level-selection layout and pushes a list of levels into the adapter already attached
 * to rv_levels. setVariable stores the list under variable id 6 and sets dirty bit 0x2. The next
 * executeBindings takes and clears the flags under the lock and then submits a copy of the list
 * when bit 0x2 was set. Bit 0x1 marks a full rebind, and invalidateAll sets both bits, so a stored
 * list is resubmitted after every full invalidation.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_select_level_new (the class the data-binding compiler writes for it). */
public class FragmentSelectLevelNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_levels goes to slot 1, which the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.rv_levels, 1);
    }

    @NonNull
    public final RecyclerView rvLevels;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectLevelNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and rv_levels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSelectLevelNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvLevels = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 sets bit 0x1 for a full rebind and bit 0x2 for the levels list, so a list stored
            // before an invalidation is submitted again on the next rebind.
            mDirtyFlags = 0x3L;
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

    /** Variable 6: the levels the step offers (SelectLevelFragment sets it from the view model's levels), shown by rv_levels' adapter. */
    @Nullable
    private java.util.List<?> mLevels;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6 with a List value is accepted. For example, setVariable(5, list) or
        // setVariable(6, "x") returns false and leaves the flags unchanged.
        if (variableId != 6 || !(variable instanceof java.util.List)) return false;
        mLevels = (java.util.List<?>) variable;
        synchronized(this) {
            // OR-ing keeps any bit already pending. With the flags at 0x1, they become 0x3.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setVariable call on another
            // thread during the rest of this method sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Submission needs bit 0x2, a non-null list and a ListAdapter on rv_levels. If the adapter
        // is missing or of another type, the bit is still cleared and the list waits for the next
        // setVariable or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0 && mLevels != null && rvLevels.getAdapter() instanceof androidx.recyclerview.widget.ListAdapter) {
            ((androidx.recyclerview.widget.ListAdapter) rvLevels.getAdapter()).submitList(new java.util.ArrayList<Object>(mLevels));
        }
    }

    @NonNull
    public static FragmentSelectLevelNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_level_new, root, attachToRoot);
    }

    @NonNull
    public static FragmentSelectLevelNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectLevelNewBinding bind(@NonNull View view) {
        return (FragmentSelectLevelNewBinding) DataBindingUtil.bind(view);
    }
}
