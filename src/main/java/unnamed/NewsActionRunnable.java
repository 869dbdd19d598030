package unnamed;

import com.evvotec.englisheveryday.entities.NewsV2;
import app.feature.UpgradeProHelper;
import app.feature.VoidAction;

/**
 * Opens a news item from the home screen in one of four ways, chosen by the variant fixed at
 * construction; each way ends in openNews with the stored news and source screen.
 */
public final class NewsActionRunnable implements VoidAction {
    public final int variant;
    public final HomeFragment fragment;
    public final NewsV2 news;
    public final String sourceScreen;

    /**
     * Any variant other than 0 or 2 behaves like 1 and opens the news without a gate.
     */
    public NewsActionRunnable(HomeFragment homeFragment, NewsV2 newsV2, String str, int i) {
        this.variant = i;
        this.fragment = homeFragment;
        this.news = newsV2;
        this.sourceScreen = str;
    }

    @Override
    public final void invoke() {
        // Variants 0 and 2 go through the upgrade dialog under "readNews" and "listenLesson" (as the
        // home's read-news gate does), which opens the news once unlocked; the others open it directly.
        switch (this.variant) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                NewsV2 newsV2 = this.news;
                String str = this.sourceScreen;
                int i = HomeFragment.lastShownVersion;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this runs. The lambda captures the stored news and source, so a
                // delayed open uses those same values.
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(homeFragment.requireContext(), "readNews", () -> homeFragment.openNews(newsV2, str));
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                NewsV2 newsV2 = this.news;
                String str = this.sourceScreen;
                int i = HomeFragment.lastShownVersion;
                homeFragment.openNews(newsV2, str);
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                NewsV2 newsV2 = this.news;
                String str = this.sourceScreen;
                int i = HomeFragment.lastShownVersion;
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(homeFragment.requireContext(), "listenLesson", () -> homeFragment.openNews(newsV2, str));
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                NewsV2 newsV2 = this.news;
                String str = this.sourceScreen;
                int i = HomeFragment.lastShownVersion;
                homeFragment.openNews(newsV2, str);
                return;
            }
        }
    }
}
