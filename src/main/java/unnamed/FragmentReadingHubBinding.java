/*
 * Exposes five views of the reading-hub layout as final fields, each typed only as View, found by
 * id when the binding is created. mapBindings fills a six-slot array, with the root at slot 0 and
 * the ids at slots 1 to 5. The private constructor copies the slots into fields, moves the binding
 * into the root's tag and requests a rebind. No variables or observable fields exist, so every
 * rebind just resets the dirty flag.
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

/** The binding of layout fragment_reading_hub (the class the data-binding compiler writes for it). */
public class FragmentReadingHubBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number after each id is the array slot that mapBindings fills and the constructor
        // reads. For example, R.id.action_readingHubFragment_to_searchFragment goes to slot 5 and
        // so to actionReadingHubFragmentToSearchFragment.
        sViewsWithIds.put(R.id.readingHubFragment, 1);
        sViewsWithIds.put(R.id.action_readingHubFragment_to_challengeFragment, 2);
        sViewsWithIds.put(R.id.action_readingHubFragment_to_readingDetailFragment, 3);
        sViewsWithIds.put(R.id.action_readingHubFragment_to_myListFragment, 4);
        sViewsWithIds.put(R.id.action_readingHubFragment_to_searchFragment, 5);
    }

    @NonNull
    public final View readingHubFragment;
    @NonNull
    public final View actionReadingHubFragmentToChallengeFragment;
    @NonNull
    public final View actionReadingHubFragmentToReadingDetailFragment;
    @NonNull
    public final View actionReadingHubFragmentToMyListFragment;
    @NonNull
    public final View actionReadingHubFragmentToSearchFragment;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReadingHubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 covers the root plus the five entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentReadingHubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Because every field is typed View, these casts succeed for any widget found under the
        // id. Callers that need a narrower type must cast again.
        this.readingHubFragment = (View) bindings[1];
        this.actionReadingHubFragmentToChallengeFragment = (View) bindings[2];
        this.actionReadingHubFragmentToReadingDetailFragment = (View) bindings[3];
        this.actionReadingHubFragmentToMyListFragment = (View) bindings[4];
        this.actionReadingHubFragmentToSearchFragment = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned and the root tag is set, so any rebind it
        // schedules sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field's all-ones start value is replaced here by 0x1 during construction. The
            // one bit stands for "everything", since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that invalidateAll and executeBindings take,
            // so a flag set on another thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; it turns hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentReadingHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks this class from the layout id and builds it through the public
        // constructor.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reading_hub, root, attachToRoot);
    }

    @NonNull
    public static FragmentReadingHubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReadingHubBinding bind(@NonNull View view) {
        return (FragmentReadingHubBinding) DataBindingUtil.bind(view);
    }
}
