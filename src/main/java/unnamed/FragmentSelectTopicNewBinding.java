/*
 * Holds the one RecyclerView of a topic-selection layout, mapped from the recycler_view id into
 * slot 1 of a two-slot array. The constructor casts that slot, stores the binding in the root's
 * tag and schedules a rebind. Since no variables are declared, each rebind only clears the dirty
 * flag, and the list's contents come from the caller.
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
import com.new4english.learnenglish.R;

/** The binding of layout fragment_select_toppic_new (the class the data-binding compiler writes for it). */
public class FragmentSelectTopicNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The same id name as in FragmentSelectGoalNewBinding, but it is looked up only inside
        // this layout's tree, so the two bindings do not share the view.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectTopicNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one for the root and one for recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSelectTopicNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The type is written fully qualified here, but it is the same RecyclerView class as in
        // the goal binding.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Run after the field and root tag are set, so the scheduled rebind sees the finished
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit for a full rebind, cleared again by executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so no topic data can be set through the binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock keeps this reset ordered with the set in invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSelectTopicNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout resource keeps the spelling fragment_select_toppic_new, which differs from
        // the class name. Renaming the resource means changing this reference.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_toppic_new, root, attachToRoot);
    }

    @NonNull
    public static FragmentSelectTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree whose root layout params are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectTopicNewBinding bind(@NonNull View view) {
        return (FragmentSelectTopicNewBinding) DataBindingUtil.bind(view);
    }
}
