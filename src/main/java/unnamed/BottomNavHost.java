package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.tabbar.FloatingTabBarView;

/** A host with a floating tab bar that immersive screens hide. */
public interface BottomNavHost {
    /** Null before the host's views exist. */
    FloatingTabBarView getFloatingTabBar();

    /** Null while no tab is selected. */
    Object getCurrentTabId();
}
