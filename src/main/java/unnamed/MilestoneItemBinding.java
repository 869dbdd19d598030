package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class MilestoneItemBinding extends BaseCardViewHolder2 {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root layout, so slots 1 to 6
     * hold the mapped views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_badge, 1);
        sViewsWithIds.put(R.id.iv_lock, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_meaning, 4);
        sViewsWithIds.put(R.id.tv_milestone, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
    }

    public MilestoneItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 7 slots: the root plus the six mapped views.
        this(dataBindingComponent, view, BaseDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed on to the superclass.
    private MilestoneItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 3 (tv_name) is
        // passed after slots 4 and 5.
        super(dataBindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    // unnamed.BaseCardViewHolder2
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    // unnamed.BaseCardViewHolder2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as pending. The field starts at -1, and invalidateAll
            // sets it to 2.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    // unnamed.BaseCardViewHolder2
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock before scheduling, so a rebind that runs right away
            // already sees it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    // unnamed.BaseCardViewHolder2
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    // unnamed.BaseCardViewHolder2
    public final boolean setVariable(int i10, Object baseViewModel) {
        // Only variable id 6 is claimed. The cast throws if the value for it is not an
        // IdleState.
        if (6 != i10) {
            return false;
        }
        IdleState milestoneViewModel = (IdleState) baseViewModel;
        return true;
    }
}
