/*
 * Action passed to onFeatureClick for the locked case; invoking it sends the stored news item to
 * the listener's upgrade-dialog path.
 */
package app.listening;

import com.evvotec.englisheveryday.entities.NewsV2;

import app.feature.VoidAction;

public final class LockedLessonCallback implements VoidAction {
    public final ListeningItemListener listener;
    public final NewsV2 news;

    public LockedLessonCallback(ListeningItemListener listener, NewsV2 news) {
        this.listener = listener;
        this.news = news;
    }

    @Override
    public final void invoke() {
        listener.runOpenNewsAfterLogin(listener, news);
    }
}
