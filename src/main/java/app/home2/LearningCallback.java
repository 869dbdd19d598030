/*
 * Bridges FragmentComponent2.DalmeZoCallback to the view model: each onDalmeZoClicked with a
 * RecentDataLearning item goes to HomeViewModel.onDalmeZo together with the HomeViewModel held
 * since construction.
 */
package app.home2;

import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

import feed.FragmentComponent2;
import unnamed.HomeViewModel;

public final class LearningCallback implements FragmentComponent2.DalmeZoCallback {
    public final HomeViewModel viewModel;

    public LearningCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDalmeZoClicked(RecentDataLearning learning) {
        HomeViewModel.onDalmeZo(this.viewModel, learning);
    }
}
