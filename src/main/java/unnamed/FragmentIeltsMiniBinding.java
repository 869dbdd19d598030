/*
 * Gives typed access to the views of the fragment_ielts_mini layout. The static table assigns each
 * named view a slot, and the public constructor has the base class fill a 14-slot array from the
 * inflated tree. The private constructor then casts each slot into a final field. The layout
 * declares no variables, so a dirty-flag word is the only state: construction marks it dirty and
 * requests a rebind, and executeBindings only clears it without writing to any view. The static
 * inflate and bind methods route creation through DataBindingUtil.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout fragment_ielts_mini (the class the data-binding compiler writes for it). */
public class FragmentIeltsMiniBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only has to locate plain views by id.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is held by the
        // root, which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skill_tabs, 1);
        sViewsWithIds.put(R.id.icon_reading, 2);
        sViewsWithIds.put(R.id.label_reading, 3);
        sViewsWithIds.put(R.id.icon_listening, 4);
        sViewsWithIds.put(R.id.label_listening, 5);
        sViewsWithIds.put(R.id.icon_writing, 6);
        sViewsWithIds.put(R.id.label_writing, 7);
        sViewsWithIds.put(R.id.icon_speaking, 8);
        sViewsWithIds.put(R.id.label_speaking, 9);
        sViewsWithIds.put(R.id.container_info, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.container_history, 13);
    }

    /**
     * Each field is assigned once, in the private constructor, from its slot. For example,
     * skillTabs comes from slot 1 because R.id.skill_tabs maps to 1 in the table.
     */
    @NonNull
    public final FrameLayout skillTabs;
    @NonNull
    public final ImageView iconReading;
    /**
     * This is typed as plain View, so the cast accepts whatever widget the layout uses for this
     * label.
     */
    @NonNull
    public final View labelReading;
    @NonNull
    public final ImageView iconListening;
    @NonNull
    public final View labelListening;
    @NonNull
    public final ImageView iconWriting;
    @NonNull
    public final View labelWriting;
    @NonNull
    public final ImageView iconSpeaking;
    @NonNull
    public final View labelSpeaking;
    @NonNull
    public final FrameLayout containerInfo;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout containerHistory;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1. Any
     * non-zero value means a rebind is still pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentIeltsMiniBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot in the table (13), so the root and all 13 mapped
        // views fit. A smaller count would leave mapped slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentIeltsMiniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields to watch, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        this.skillTabs = (FrameLayout) bindings[1];
        this.iconReading = (ImageView) bindings[2];
        this.labelReading = (View) bindings[3];
        this.iconListening = (ImageView) bindings[4];
        this.labelListening = (View) bindings[5];
        this.iconWriting = (ImageView) bindings[6];
        this.labelWriting = (View) bindings[7];
        this.iconSpeaking = (ImageView) bindings[8];
        this.labelSpeaking = (View) bindings[9];
        this.containerInfo = (FrameLayout) bindings[10];
        this.header = (LinearLayout) bindings[11];
        this.ivBack = (ImageView) bindings[12];
        this.containerHistory = (LinearLayout) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it marks the binding dirty and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is written under the lock so that hasPendingBindings and executeBindings,
            // which take the same lock, see a consistent value.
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
        // The layout declares no variables, so every id is rejected and the return value tells the
        // caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to push into
            // views. After the first pass, hasPendingBindings returns false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentIeltsMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ielts_mini, root, attachToRoot);
    }

    @NonNull
    public static FragmentIeltsMiniBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIeltsMiniBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view belongs to a different layout's binding.
        return (FragmentIeltsMiniBinding) DataBindingUtil.bind(view);
    }
}
