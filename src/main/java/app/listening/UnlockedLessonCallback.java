/*
 * Action passed to onFeatureClick for the unlocked case; invoking it opens the stored news item
 * directly, with no reward grant.
 */
package app.listening;

import com.evvotec.englisheveryday.entities.NewsV2;

import app.feature.VoidAction;

public final class UnlockedLessonCallback implements VoidAction {
    public final ListeningItemListener listener;
    public final NewsV2 news;

    public UnlockedLessonCallback(ListeningItemListener listener, NewsV2 news) {
        this.listener = listener;
        this.news = news;
    }

    @Override
    public final void invoke() {
        listener.runOpenNewsDirectly(listener, news);
    }
}
