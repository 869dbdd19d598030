/*
 * Binds the fragment_ielts_skill_hub layout, but instead of declaring fields it hands eight mapped
 * views to its base class ListItemHolder2 through the super call. mapBindings fills a 9-slot array
 * using the static id table, and those slots are passed in a fixed argument order unrelated to
 * slot numbers. The class itself keeps only a dirty flag, which construction sets and
 * executeBindings clears without touching any view.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ielts_skill_hub (the class the data-binding compiler writes for it), built on its base ListItemHolder2. */
public class FragmentIeltsSkillHubBinding extends ListItemHolder2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; only the eight ids below are mapped.
        sIncludes = null;
        // Slot 0 belongs to the root, so ids take slots 1 to 8. For example, ivBack is slot 2 and
        // containerHistory is slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bodyLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvHeaderTitle, 3);
        sViewsWithIds.put(R.id.cardMainActions, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tvHubTitle, 6);
        sViewsWithIds.put(R.id.tvHubMessage, 7);
        sViewsWithIds.put(R.id.containerHistory, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsSkillHubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots hold the root plus the eight mapped views. The count must be raised if a slot
        // above 8 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsSkillHubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order (slots 4, 6, 8, 2, 1, 5, 3, 7) must match the base constructor's
        // parameter order. Reordering the table or the arguments without the other would hand
        // views to the wrong parameters, or throw ClassCastException where the types differ.
        super(bindingComponent, root, (LinearLayout) bindings[4], (TextView) bindings[6], (LinearLayout) bindings[8], (ImageView) bindings[2], (LinearLayout) bindings[1], (ProgressBar) bindings[5], (TextView) bindings[3], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so a repeated bind on it returns this instance.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag; no expressions exist to apply.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentIeltsSkillHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ielts_skill_hub, root, attachToRoot);
    }

    @NonNull
    public static FragmentIeltsSkillHubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIeltsSkillHubBinding bind(@NonNull View view) {
        return (FragmentIeltsSkillHubBinding) DataBindingUtil.bind(view);
    }
}
