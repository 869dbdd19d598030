package unnamed;

import com.evvotec.englisheveryday.entities.NewsV2;

/**
 * One news action whose behaviour is selected by variant. Fragment, news and source screen are
 * fixed at construction.
 */
public final class NewsActionRunnable implements Action2 {
    public final int variant;
    public final HomeFragment fragment;
    public final NewsV2 news;
    public final String sourceScreen;

    public NewsActionRunnable(HomeFragment homeFragment, NewsV2 newsV2, String str, int i) {
        this.variant = i;
        this.fragment = homeFragment;
        this.news = newsV2;
        this.sourceScreen = str;
    }

    @Override
    public final void invoke() {
        // Variants 0 and 2 go through FeatureGate under "readNews" and "listenLesson" with
        // NewsOpenAction variants 0 and 1; the others open the news directly.
        switch (this.variant) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                NewsV2 newsV2 = this.news;
                String str = this.sourceScreen;
                int i = HomeFragment.lastShownVersion;
                // requireContext throws if the fragment is not attached.
                FeatureGate.getInstance().runWithAccess(homeFragment.requireContext(), "readNews", new NewsOpenAction(homeFragment, newsV2, str, 0));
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
                FeatureGate.getInstance().runWithAccess(homeFragment.requireContext(), "listenLesson", new NewsOpenAction(homeFragment, newsV2, str, 1));
                return;
            }
            // Any unlisted variant behaves like variant 1.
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
