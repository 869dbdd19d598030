/*
 * Data binding for the articles screen. The static table maps view ids to slots in the array that
 * ViewDataBinding.mapBindings fills, and the constructor hands those views to the superclass.
 * dirtyFlags records whether a rebind is pending. Because executeBindings binds no expressions, a
 * rebind only clears the flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;

public final class ArticlesBinding extends ReadingHubBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        // View id -> index into the mapped bindings array.
        SparseIntArray viewIdToIndex2 = new SparseIntArray();
        viewIdToIndex = viewIdToIndex2;
        // Index 0 has no id entry here; the constructor reads bindings[0] as the root
        // LinearLayout.
        viewIdToIndex2.put(R.id.ivBack, 1);
        viewIdToIndex2.put(R.id.tvHeaderTitle, 2);
        viewIdToIndex2.put(R.id.ivSearch, 3);
        viewIdToIndex2.put(R.id.rvChips, 4);
        viewIdToIndex2.put(R.id.rvLevelChips, 5);
        viewIdToIndex2.put(R.id.swipeRefresh, 6);
        viewIdToIndex2.put(R.id.rvArticles, 7);
        viewIdToIndex2.put(R.id.progressLoading, 8);
        viewIdToIndex2.put(R.id.layoutEmpty, 9);
        viewIdToIndex2.put(R.id.tvEmpty, 10);
        viewIdToIndex2.put(R.id.btnEmptyAllLevels, 11);
    }

    public ArticlesBinding(DataBindingComponent holderParent, View view) {
        // The array size of 12 covers indices 0 through 11, so a view added to the table with a
        // higher index needs a larger count.
        this(holderParent, view, ViewDataBinding.mapBindings(holderParent, view, 12, null, viewIdToIndex));
    }

    private ArticlesBinding(DataBindingComponent holderParent, View view, Object[] bindings) {
        super(
                holderParent,
                view,
                (TextView) bindings[11],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (LinearLayout) bindings[9],
                (ProgressBar) bindings[8],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[4],
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[6],
                (TextView) bindings[10]);
        TextView tvHeaderTitle = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // This tag lets DataBindingUtil.getBinding(view) return this instance later.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll overwrites the -1 with 2 and schedules a rebind, so a first binding pass
        // always runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; for example, the value 2 left by invalidateAll stays
            // pending until executeBindings zeroes it.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object binding) {
        // Variable id 6 is cast to FeedViewModel, so a value of another type throws
        // ClassCastException. Any other id returns false.
        if (6 == index) {
            FeedViewModel feedViewModel = (FeedViewModel) binding;
            return true;
        }
        return false;
    }
}
