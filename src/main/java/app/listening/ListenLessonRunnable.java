/*
 * Runnable given to the upgrade dialog helper; when run, it opens the stored news item through the
 * listener's reward-granting open path.
 */
package app.listening;

import com.evvotec.englisheveryday.entities.NewsV2;

public final class ListenLessonRunnable implements Runnable {
    public final ListeningItemListener listener;
    public final NewsV2 news;

    public ListenLessonRunnable(ListeningItemListener listener, NewsV2 news) {
        this.listener = listener;
        this.news = news;
    }

    @Override
    public final void run() {
        listener.runOpenNews(listener, news);
    }
}
