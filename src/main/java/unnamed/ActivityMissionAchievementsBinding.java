/*
 * Binds layout activity_mission_achievements, which has no variables or expressions. The
 * constructor finds four views by id and exposes them as final fields. The rebind machinery only
 * tracks a dirty flag, which executeBindings clears. Instances come from the static inflate and
 * bind helpers, which go through DataBindingUtil.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.new4english.learnenglish.R;

/** The binding of layout activity_mission_achievements (the class the data-binding compiler writes for it). */
public class ActivityMissionAchievementsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices cast in the private constructor; slot 0 is reserved
        // for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.rv_badges, 2);
        sViewsWithIds.put(R.id.view_loading, 3);
        sViewsWithIds.put(R.id.tv_collection_count, 4);
    }

    @NonNull
    public final View btnBack;
    @NonNull
    public final RecyclerView rvBadges;
    @NonNull
    public final View viewLoading;
    @NonNull
    public final TextView tvCollectionCount;

    /**
     * Starts with all bits set, but invalidateAll in the constructor resets it to 0x1; any
     * non-zero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMissionAchievementsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMissionAchievementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout declares that id on an incompatible
        // view type.
        this.btnBack = (View) bindings[1];
        this.rvBadges = (RecyclerView) bindings[2];
        this.viewLoading = (View) bindings[3];
        this.tvCollectionCount = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings pass runs
        // once the rebind fires.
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
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions; the pass only clears the dirty flag so that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMissionAchievementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mission_achievements, root, attachToRoot);
    }

    @NonNull
    public static ActivityMissionAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root's layout_ attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMissionAchievementsBinding bind(@NonNull View view) {
        return (ActivityMissionAchievementsBinding) DataBindingUtil.bind(view);
    }
}
