package events;

import com.evvotec.englisheveryday.entities.NewsV2;

/**
 * Posted on the event bus to remove an online article from the list it is shown in.
 */
public final class DeleteNewsEvent {
    public final NewsV2 news;

    public DeleteNewsEvent(NewsV2 news) {
        this.news = news;
    }
}
