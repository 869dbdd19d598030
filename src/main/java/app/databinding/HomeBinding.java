/*
 * Abstract data-binding base that keeps final references to a layout's views and to nested
 * bindings. These are one StatsItemBinding, three StatsPanelBinding panels and an included part
 * typed unnamed.HomeViewModel. A subclass constructor supplies them all at once, and the protected
 * viewModel field holds a ListeningViewModel for subclass binding code.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fragments2.ListeningViewModel;

public abstract class HomeBinding extends ViewDataBinding {

    /**
     * Parameter names do not match the fields: statsListening, statsReading and statsTwo become
     * statsOne, statsTwo and statsThree, layoutStatsOne becomes errorState, and includeLv becomes
     * continueLearningTab.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, unnamed.HomeViewModel includeLv, ImageView imgLogo, StatsItemBinding layoutStatsOne, NestedScrollView main, StatsPanelBinding statsListening, StatsPanelBinding statsReading, StatsPanelBinding statsTwo, SwipeRefreshLayout swipelayout, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueLearningTab = includeLv;
        this.imageView = imgLogo;
        this.errorState = layoutStatsOne;
        this.scrollView = main;
        this.statsOne = statsListening;
        this.statsTwo = statsReading;
        this.statsThree = statsTwo;
        this.refreshLayout = swipelayout;
        this.titleView = txtTitle;
    }

    public final unnamed.HomeViewModel continueLearningTab;

    public final ImageView imageView;

    public final StatsItemBinding errorState;

    public final NestedScrollView scrollView;

    public final StatsPanelBinding statsOne;

    public final StatsPanelBinding statsTwo;

    public final StatsPanelBinding statsThree;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleView;

    protected ListeningViewModel viewModel;

}
