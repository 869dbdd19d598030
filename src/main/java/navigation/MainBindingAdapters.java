package navigation;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The binding adapters of the host screen's bottom bar (the layouts' bindings call them with the screen's view model):
 * a tab the user picks, or picks again, goes to the view model's selected tab, which the host screen shows; the
 * view model's nav item is checked in the bar.
 */
public final class MainBindingAdapters {
    private MainBindingAdapters() {
    }

    public static void bindNavigation(BottomNavigationView bar, HostViewModel viewModel) {
        if (viewModel == null) return;
        bar.setOnItemSelectedListener(item -> {
            viewModel.setSelectedTab(item.getItemId());
            return true;
        });
        bar.setOnItemReselectedListener(item -> viewModel.setSelectedTab(item.getItemId()));
    }

    public static void bindSelectedItem(BottomNavigationView bar, Integer itemId) {
        if (itemId != null && bar.getSelectedItemId() != itemId) bar.setSelectedItemId(itemId);
    }
}
