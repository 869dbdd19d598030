/*
 * Declares typed handles for the home content layout: an included card binding, a stats row, four
 * stats panels, the scroll container and the swipe-refresh wrapper. It also has a view model slot
 * that the subclass reads during rebinds. The subclass resolves each handle from its mapped
 * bindings array and passes them up in this constructor's order.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.ReadingViewModel;

public abstract class HomeContentBinding2 extends androidx.databinding.ViewDataBinding {

    public final unnamed.HomeViewModel continueLearningTab;
    public final StatsRowBinding banner;
    public final NestedScrollView scrollView;
    /**
     * These panel bindings are null when the subclass finds no view at their slot.
     */
    public final StatsPanelBinding statOne;
    public final StatsPanelBinding statTwo;
    public final StatsPanelBinding statThree;
    public final StatsPanelBinding statFour;
    public final SwipeRefreshLayout refreshLayout;
    protected ReadingViewModel viewModel;

    protected HomeContentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , unnamed.HomeViewModel continueLearningTab
        , StatsRowBinding banner
        , NestedScrollView scrollView
        , StatsPanelBinding statOne
        , StatsPanelBinding statTwo
        , StatsPanelBinding statThree
        , StatsPanelBinding statFour
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueLearningTab = continueLearningTab;
        this.banner = banner;
        this.scrollView = scrollView;
        this.statOne = statOne;
        this.statTwo = statTwo;
        this.statThree = statThree;
        this.statFour = statFour;
        this.refreshLayout = refreshLayout;
    }
}
