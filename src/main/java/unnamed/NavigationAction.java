/*
 * Runs a keyword-based navigation from a news fragment when invoked, with mode choosing the route.
 */
package unnamed;

import app.feature.UpgradeProHelper;
import com.evvotec.englisheveryday.features.history.HistoryActivity;

public final class NavigationAction implements Action2 {

    public final NewsContainerFragment fragment;
    public final String keyword;
    public final int mode;

    public NavigationAction(NewsContainerFragment newsContainerFragment, String keyword, int mode) {
        this.mode = mode;
        this.fragment = newsContainerFragment;
        this.keyword = keyword;
    }

    @Override
    public final void invoke() {
        NewsContainerFragment newsContainerFragment = this.fragment;
        String keyword = this.keyword;
        // Mode 0 goes through the upgrade helper with the feature key "new_search" and passes a
        // dispatcher holding the fragment and keyword as the follow-up action; every other mode
        // opens the history screen for the keyword directly.
        switch (mode) {
            case 0:
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(newsContainerFragment.getActivity(), "new_search", new EventDispatcher4(21, newsContainerFragment, keyword));
                break;
            default:
                HistoryActivity.startWithWord(newsContainerFragment.getActivity(), keyword);
                break;
        }
    }
}
