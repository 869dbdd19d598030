/*
 * Exposes the views of one layout as public final fields, so callers reach each view directly
 * instead of looking it up by id. A subclass passes every view to the protected constructor, which
 * stores each one exactly once, and no field is reassigned afterwards. Two fields hold nested
 * bindings rather than views, so the views inside them are reached through those bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.new4english.learnenglish.R;

/** The data-binding base class that HomeScreenBinding2 implements: the views of its layout, by id. */
public abstract class VocabBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnAddNew;

    @NonNull
    public final AppCompatButton btnExploreSelveBex;

    @NonNull
    public final FrameLayout btnNotification;

    @NonNull
    public final FrameLayout btnVocabBoard;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final LinearLayout exploreSkeletonRow;

    @NonNull
    public final AppCompatImageView icPackSyncSpin;

    @NonNull
    public final ImageView ivSpInfo;

    @NonNull
    public final TextView notificationBadge;

    @NonNull
    public final CardView packSyncBanner;

    /**
     * rvExplore, rvFolders and rvSectionTabs share one type, so the compiler cannot catch two of
     * them passed to the constructor in swapped order.
     */
    @NonNull
    public final RecyclerView rvExplore;

    @NonNull
    public final RecyclerView rvFolders;

    @NonNull
    public final RecyclerView rvSectionTabs;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final LinearLayout sortRow;

    /**
     * Typed as a binding rather than a view, so its views are reached through the fields of
     * MasteryStatsBinding and MasterySwitchBinding, one level deeper.
     */
    @NonNull
    public final MasteryStatsBinding statCard;

    @NonNull
    public final MasterySwitchBinding studyCard;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvPackSyncStatus;

    @NonNull
    public final TextView tvSeeAllExplore;

    @NonNull
    public final TextView tvSortLabel;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vocabBoardDot;

    protected VocabBinding(Object _bindingComponent, View _root, LinearLayout btnAddNew, AppCompatButton btnExploreSelveBex, FrameLayout btnNotification, FrameLayout btnVocabBoard, LinearLayout emptyView, LinearLayout exploreSkeletonRow, AppCompatImageView icPackSyncSpin, ImageView ivSpInfo, TextView notificationBadge, CardView packSyncBanner, RecyclerView rvExplore, RecyclerView rvFolders, RecyclerView rvSectionTabs, NestedScrollView scrollContainer, LinearLayout sortRow, MasteryStatsBinding statCard, MasterySwitchBinding studyCard, SwipeRefreshLayout swipeRefresh, TextView tvPackSyncStatus, TextView tvSeeAllExplore, TextView tvSortLabel, View vocabBoardDot) {
        // The third argument to ViewDataBinding is the number of observable local fields the
        // binding tracks; 0 means no observed variable here triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.btnAddNew = btnAddNew;
        this.btnExploreSelveBex = btnExploreSelveBex;
        this.btnNotification = btnNotification;
        this.btnVocabBoard = btnVocabBoard;
        this.emptyView = emptyView;
        this.exploreSkeletonRow = exploreSkeletonRow;
        this.icPackSyncSpin = icPackSyncSpin;
        this.ivSpInfo = ivSpInfo;
        this.notificationBadge = notificationBadge;
        this.packSyncBanner = packSyncBanner;
        this.rvExplore = rvExplore;
        this.rvFolders = rvFolders;
        this.rvSectionTabs = rvSectionTabs;
        this.scrollContainer = scrollContainer;
        this.sortRow = sortRow;
        this.statCard = statCard;
        this.studyCard = studyCard;
        this.swipeRefresh = swipeRefresh;
        this.tvPackSyncStatus = tvPackSyncStatus;
        this.tvSeeAllExplore = tvSeeAllExplore;
        this.tvSortLabel = tvSortLabel;
        this.vocabBoardDot = vocabBoardDot;
    }
}
