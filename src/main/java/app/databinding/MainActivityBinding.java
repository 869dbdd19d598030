/*
 * Base binding for the main host screen: bottom navigation, a movable floating action button, a
 * card and three frame containers, plus the host view model slot. The subclass constructor passes
 * each view in. The subclass setter fills viewModel, which its rebind pass reads.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel;
import com.evvotec.englisheveryday.widgets.MovableFloatingActionButton;

public abstract class MainActivityBinding extends androidx.databinding.ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final MovableFloatingActionButton fab;
    public final CardView cardView;
    public final FrameLayout homeContainer;
    public final FrameLayout searchContainer;
    public final FrameLayout profileContainer;
    /**
     * While null, the subclass skips the LiveData read but still passes null to the navigation
     * adapter.
     */
    protected HostViewModel viewModel;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigation
        , MovableFloatingActionButton fab
        , CardView cardView
        , FrameLayout homeContainer
        , FrameLayout searchContainer
        , FrameLayout profileContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
        this.cardView = cardView;
        this.homeContainer = homeContainer;
        this.searchContainer = searchContainer;
        this.profileContainer = profileContainer;
    }
}
