/*
 * Data binding for a home screen layout that finds its views once and hands them to VocabBinding.
 * The constructor lets mapBindings fill a 25-slot array using VIEW_INDEX_MAP, passes the slots to
 * the superclass in its parameter order, binds the two included layouts when present, and ends
 * with invalidateAll. No expressions are bound, so executeBindings only clears dirtyFlags, and
 * every access to dirtyFlags is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.new4english.learnenglish.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class HomeScreenBinding2 extends VocabBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings, for slots 2 to 24; for example
     * R.id.rvFolders lands in slot 22 and reaches the superclass as a RecyclerView.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.statCard, 2);
        VIEW_INDEX_MAP.put(R.id.studyCard, 3);
        VIEW_INDEX_MAP.put(R.id.btnVocabBoard, 4);
        VIEW_INDEX_MAP.put(R.id.vocabBoardDot, 5);
        VIEW_INDEX_MAP.put(R.id.btnNotification, 6);
        VIEW_INDEX_MAP.put(R.id.ivNotification, 7);
        VIEW_INDEX_MAP.put(R.id.notificationBadge, 8);
        VIEW_INDEX_MAP.put(R.id.swipeRefresh, 9);
        VIEW_INDEX_MAP.put(R.id.scrollContainer, 10);
        VIEW_INDEX_MAP.put(R.id.ivSpInfo, 11);
        VIEW_INDEX_MAP.put(R.id.packSyncBanner, 12);
        VIEW_INDEX_MAP.put(R.id.icPackSyncSpin, 13);
        VIEW_INDEX_MAP.put(R.id.tvPackSyncStatus, 14);
        VIEW_INDEX_MAP.put(R.id.tvSeeAllExplore, 15);
        VIEW_INDEX_MAP.put(R.id.rvSectionTabs, 16);
        VIEW_INDEX_MAP.put(R.id.rvExplore, 17);
        VIEW_INDEX_MAP.put(R.id.exploreSkeletonRow, 18);
        VIEW_INDEX_MAP.put(R.id.btnAddNew, 19);
        VIEW_INDEX_MAP.put(R.id.sortRow, 20);
        VIEW_INDEX_MAP.put(R.id.tvSortLabel, 21);
        VIEW_INDEX_MAP.put(R.id.rvFolders, 22);
        VIEW_INDEX_MAP.put(R.id.emptyView, 23);
        VIEW_INDEX_MAP.put(R.id.btnExploreSelveBex, 24);
    }

    public HomeScreenBinding2(DataBindingComponent component, View root) {
        // 25 is the slot count, indices 0 to 24; slots 0 and 1 are absent from VIEW_INDEX_MAP and
        // are filled by mapBindings from the layout's binding tags.
        this(component, root, ViewDataBinding.mapBindings(component, root, 25, null, VIEW_INDEX_MAP));
    }

    private HomeScreenBinding2(DataBindingComponent c, View view, Object[] array) {
        // Slots 2 and 3 hold included layouts, bound with their own binding classes, and stay null
        // when the include is missing.
        super(c, view, (LinearLayout) array[19],
                (AppCompatButton) array[24],
                (FrameLayout) array[6],
                (FrameLayout) array[4],
                (LinearLayout) array[23],
                (LinearLayout) array[18],
                (AppCompatImageView) array[13],
                (ImageView) array[11],
                (TextView) array[8],
                (CardView) array[12],
                (RecyclerView) array[17],
                (RecyclerView) array[22],
                (RecyclerView) array[16],
                (NestedScrollView) array[10],
                (LinearLayout) array[20],
                array[2] != null ? MasteryStatsBinding.bind((View) array[2]) : null,
                array[3] != null ? MasterySwitchBinding.bind((View) array[3]) : null,
                (SwipeRefreshLayout) array[9],
                (TextView) array[14],
                (TextView) array[15],
                (TextView) array[21],
                (View) array[5]);
        // -1 marks every bit dirty until invalidateAll below sets it to 2 and requests a rebind;
        // the next two lines clear the binding tags on slots 0 and 1 once mapping is done.
        this.dirtyFlags = -1;
        ((LinearLayout) array[0]).setTag(null);
        ((LinearLayout) array[1]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets data binding look it up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Only variable id 6 is accepted, and its value is cast to VocabListViewModel, so another
        // type throws ClassCastException; other ids return false.
        if (6 == i) {
            VocabListViewModel vocabListViewModel = (VocabListViewModel) baseViewModel;
            return true;
        }
        return false;
    }
}
