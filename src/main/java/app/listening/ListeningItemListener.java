/*
 * Handles taps on listening news items: each tap goes to AppServices.onFeatureClick under the
 * "listenLesson" key with a locked and an unlocked callback, and whichever callback is invoked
 * comes back here through the static run helpers. The locked path shows the upgrade dialog via
 * UpgradeProHelper with a ListenLessonRunnable, whose run calls grantRewardForAd before opening
 * the item; the unlocked path opens it with no reward call. Opening picks the translated browser
 * by URL or the news detail webview by news id, using the held fragment's current context.
 */
package app.listening;

import androidx.fragment.app.Fragment;

import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.news.NewsAdapter;

class ListeningItemListener implements NewsAdapter.OnNewsClickListener {
    final Fragment fragment;

    ListeningItemListener(Fragment listeningListFragment) {
        fragment = listeningListFragment;
    }

    /**
     * These static bridges are how the separate callback classes reach the private open methods.
     */
    public static void runOpenNews(ListeningItemListener listeningItemListener, NewsV2 newsV2) {
        listeningItemListener.openNews(newsV2);
    }

    public static void runOpenNewsDirectly(ListeningItemListener listeningItemListener, NewsV2 newsV2) {
        listeningItemListener.openNewsDirectly(newsV2);
    }

    public static void runOpenNewsAfterLogin(ListeningItemListener listeningItemListener, NewsV2 newsV2) {
        listeningItemListener.openNewsAfterLogin(newsV2);
    }

    private void openNews(NewsV2 newsV2) {
        AppServices.getInstance().grantRewardForAd("listenLesson");
        if (newsV2.isOpenTranslatedBrowser()) {
            TranslateBrowserActivity.launch(fragment.getContext(), newsV2.getUrl());
        } else {
            NewsDetailWebviewActivity.launchWithNewsId(fragment.getContext(), newsV2.getNewId());
        }
    }

    private void openNewsAfterLogin(NewsV2 newsV2) {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(fragment.getContext(), "listenLesson", new ListenLessonRunnable(this, newsV2));
    }

    private void openNewsDirectly(NewsV2 newsV2) {
        if (newsV2.isOpenTranslatedBrowser()) {
            TranslateBrowserActivity.launch(fragment.getContext(), newsV2.getUrl());
        } else {
            NewsDetailWebviewActivity.launchWithNewsId(fragment.getContext(), newsV2.getNewId());
        }
    }

    @Override
    public void onNewsClick(NewsV2 newsV2) {
        AppServices.getInstance().onFeatureClick(
                "listenLesson",
                newsV2.getNewId(),
                new LockedLessonCallback(this, newsV2),
                new UnlockedLessonCallback(this, newsV2)
        );
    }
}
