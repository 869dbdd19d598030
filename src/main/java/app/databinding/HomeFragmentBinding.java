/*
 * Abstract holder for the home screen layout. It stores the root, containers, lists, custom
 * widgets and five nested binding objects as public final fields, plus a bindable HomeViewModel
 * input. The constructor takes all seventeen in declared order and assigns them one to one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.HomeViewModel;

import com.evvotec.englisheveryday.widgets.LuckyWheelFloatingView;
import com.evvotec.englisheveryday.widgets.streak.StreakFloatButtonView;

public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * This field and the next four hold binding objects, not views; reach a view inside one of
     * them through that binding's own fields.
     */
    @NonNull
    public final LatestVideoCardBinding headerBinding;
    @NonNull
    public final SummaryCardBinding toolbarBinding;
    @NonNull
    public final ProfileHeaderBinding emptyStateBinding;
    @NonNull
    public final DropdownInputBinding errorStateBinding;
    @NonNull
    public final PanelLayoutsBinding loadingStateBinding;
    @NonNull
    public final LuckyWheelFloatingView luckyWheel;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView newsList;
    @NonNull
    public final RecyclerView topicList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StreakFloatButtonView streakButton;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected HomeViewModel viewModel;

    /**
     * Argument order must match field order exactly. Several parameters share a type (two
     * FrameLayouts, two RecyclerViews, two LinearLayouts), so a swapped argument still compiles
     * and binds the wrong view.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, ViewPager2 pager, FrameLayout bannerContainer, FrameLayout frameContainer
        , LatestVideoCardBinding headerBinding, SummaryCardBinding toolbarBinding, ProfileHeaderBinding emptyStateBinding, DropdownInputBinding errorStateBinding
        , PanelLayoutsBinding loadingStateBinding, LuckyWheelFloatingView luckyWheel, LinearLayout bottomBar, SwipeRefreshLayout refreshLayout, RecyclerView newsList
        , RecyclerView topicList, NestedScrollView scrollView, StreakFloatButtonView streakButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.bannerContainer = bannerContainer;
        this.frameContainer = frameContainer;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.errorStateBinding = errorStateBinding;
        this.loadingStateBinding = loadingStateBinding;
        this.luckyWheel = luckyWheel;
        this.bottomBar = bottomBar;
        this.refreshLayout = refreshLayout;
        this.newsList = newsList;
        this.topicList = topicList;
        this.scrollView = scrollView;
        this.streakButton = streakButton;
        this.titleText = titleText;
    }

}
