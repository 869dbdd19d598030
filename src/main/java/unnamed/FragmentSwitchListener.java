/*
 * Click handler that opens one of five explore sections inside an ExploreTabFragment. The action
 * code given at construction picks the section. Each branch builds that section's fragment and
 * hands it, with a tag string, to showFragmentInHost.
 */
package unnamed;

import android.view.View;

import com.new4english.learnenglish.R;

public final class FragmentSwitchListener implements View.OnClickListener {
    public final ExploreTabFragment fragment;
    public final int action;

    public FragmentSwitchListener(ExploreTabFragment exploreTabFragment, int i) {
        this.action = i;
        this.fragment = exploreTabFragment;
    }

    @Override
    public final void onClick(View clickedView) {
        int i = this.action;
        ExploreTabFragment fragment = this.fragment;
        // action 0 opens the website container, 1 books, 2 the reading hub and 3 the stories
        // container. Any other value, for example 4 or -1, falls to default and opens the video
        // container.
        switch (i) {
            case 0:
                WebsiteContainerFragment smartTranslateContainerFragment =
                        new WebsiteContainerFragment();
                // Only sections 0 and 1 first pass the new fragment with R.id.container_all to
                // HiltBaseFragment6.newInstance; the other branches show their fragment directly.
                HiltBaseFragment6.newInstance(R.id.container_all, smartTranslateContainerFragment);
                fragment.showFragmentInHost(smartTranslateContainerFragment,
                        "TranslateBrowserContainerFragment");
                return;
            case 1:
                BookContainerFragment bookContainerFragment = new BookContainerFragment();
                HiltBaseFragment6.newInstance(R.id.container_all, bookContainerFragment);
                fragment.showFragmentInHost(bookContainerFragment, "BookContainerFragment");
                return;
            case 2:
                fragment.getClass();
                fragment.showFragmentInHost(new ReadingHubFragment(), "ReadingHubFragment");
                return;
            case 3:
                fragment.showFragmentInHost(ChemStoriesContainerFragment.newInstance(), "ChemStoriesContainerFragment");
                return;
            default:
                fragment.getClass();
                fragment.showFragmentInHost(new VideoContainerFragment(), "VideoContainerFragment");
                return;
        }
    }
}
