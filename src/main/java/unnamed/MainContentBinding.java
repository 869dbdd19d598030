/*
 * Abstract data binding base for the main content screen. It holds final references to the banner
 * pager and indicator, the pack sync banner with its spinner icon and status text, the review
 * container, included layout bindings, two lists, the refresh and scroll containers, the
 * maintenance text and the streak button. The constructor stores each argument once, and nothing
 * here changes them afterward. Subclasses supply the binding logic, since this class defines none.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.evvotec.englisheveryday.widgets.streak.StreakFloatButtonView;

public abstract class MainContentBinding extends ViewDataBinding {

    public final LinearLayout bannerIndicator;
    public final ViewPager2 bannerViewpager;
    public final AppCompatImageView icPackSyncSpin;
    public final FrameLayout containerReview;
    /**
     * Included layouts are held as their own binding objects, not as plain views.
     */
    public final LayoutBentoBinding layoutBento;
    /**
     * Typed HomeViewModel yet declared among the view references; like them, it is set only
     * through the constructor.
     */
    public final HomeViewModel bottomCardViewModel;
    public final LayoutHeaderBinding layoutHeaderApp;
    public final SimpleViewBinding layoutOtherTools;
    public final LayoutSearchBarBinding layoutSearchBar;
    public final AppCompatTextView maintenanceStatus;
    public final CardView packSyncBanner;

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvForYou;
    public final RecyclerView rvMostSavedWords;
    public final TextView tvForYouTitle;
    public final TextView tvPackSyncStatus;
    public final NestedScrollView scrollView;
    public final StreakFloatButtonView streakFloatButton;
    /**
     * Parameter order differs from field order: containerReview comes before icPackSyncSpin, and the two
     * TextViews come last, after streakFloatButton. Callers must pass arguments in this order.
     * Swapping two same-typed arguments, such as the RecyclerViews or the TextViews, still
     * compiles but binds the wrong views.
     */
    public MainContentBinding(DataBindingComponent bindingComponent, View view, LinearLayout bannerIndicator, ViewPager2 bannerViewpager,
                                 FrameLayout containerReview, AppCompatImageView icPackSyncSpin, LayoutBentoBinding layoutBento,
                                 HomeViewModel bottomCardViewModel, LayoutHeaderBinding layoutHeaderApp, SimpleViewBinding layoutOtherTools,
                                 LayoutSearchBarBinding layoutSearchBar, AppCompatTextView maintenanceStatus, CardView packSyncBanner, SwipeRefreshLayout refreshLayout,
                                 RecyclerView rvForYou, RecyclerView rvMostSavedWords, NestedScrollView scrollView, StreakFloatButtonView streakFloatButton, TextView tvForYouTitle, TextView tvPackSyncStatus) {
        // 1 is the local field count passed to ViewDataBinding, the number of observable fields
        // this binding can track.
        super(bindingComponent, view, 1);
        this.bannerIndicator = bannerIndicator;
        this.bannerViewpager = bannerViewpager;
        // Assignments follow parameter order, so containerReview is set before icPackSyncSpin even
        // though it is declared after it.
        this.containerReview = containerReview;
        this.icPackSyncSpin = icPackSyncSpin;
        this.layoutBento = layoutBento;
        this.bottomCardViewModel = bottomCardViewModel;
        this.layoutHeaderApp = layoutHeaderApp;
        this.layoutOtherTools = layoutOtherTools;
        this.layoutSearchBar = layoutSearchBar;
        this.maintenanceStatus = maintenanceStatus;
        this.packSyncBanner = packSyncBanner;
        this.refreshLayout = refreshLayout;
        this.rvForYou = rvForYou;
        this.rvMostSavedWords = rvMostSavedWords;
        this.scrollView = scrollView;
        this.streakFloatButton = streakFloatButton;
        this.tvForYouTitle = tvForYouTitle;
        this.tvPackSyncStatus = tvPackSyncStatus;
    }

}
