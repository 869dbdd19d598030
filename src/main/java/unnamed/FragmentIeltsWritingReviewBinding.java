/*
 * Wraps the fragment_ielts_writing_review layout and exposes five of its views (two labels, a
 * scroll container, a task container and a submit control) as final fields. mapBindings fills a
 * six-slot array using the id table, and the constructor casts each slot to its field. It then
 * tags the root and schedules a rebind. The rebind only clears the dirty flags, so callers set
 * text, children and listeners on the exposed views themselves.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ielts_writing_review (the class the data-binding compiler writes for it). */
public class FragmentIeltsWritingReviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so indexes start at 1.
        sViewsWithIds.put(R.id.labelView, 1);
        sViewsWithIds.put(R.id.subLabelView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.containerTasks, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }

    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView subLabelView;
    @NonNull
    public final NestedScrollView recyclerView;
    @NonNull
    public final LinearLayout containerTasks;
    @NonNull
    public final TextView btnSubmit;

    /**
     * All bits set at first, then reset to 0x1 by invalidateAll in the constructor; nonzero means
     * a rebind is still pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsWritingReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the five mapped ids plus the root slot; an index in the table at or beyond
        // this size would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsWritingReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The slot numbers match the id table; if a view in the layout has a different type from
        // its field, the cast throws ClassCastException during construction.
        this.labelView = (TextView) bindings[1];
        this.subLabelView = (TextView) bindings[2];
        this.recyclerView = (NestedScrollView) bindings[3];
        this.containerTasks = (LinearLayout) bindings[4];
        this.btnSubmit = (TextView) bindings[5];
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
            // This is true from construction until the first executeBindings run clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so callers get false for any id and the binding is left
        // unchanged.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a rebind only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentIeltsWritingReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ielts_writing_review, root, attachToRoot);
    }

    @NonNull
    public static FragmentIeltsWritingReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIeltsWritingReviewBinding bind(@NonNull View view) {
        // DataBindingUtil.bind returns the binding for the view's layout, and the cast fails if
        // the view was inflated from a different layout.
        return (FragmentIeltsWritingReviewBinding) DataBindingUtil.bind(view);
    }
}
