package events;

import com.evvotec.englisheveryday.entities.NewsV2;

/**
 * Posted on the event bus to delete a downloaded (offline) article or audio from the device.
 */
public final class DeleteOfflineNewsEvent {
    public final NewsV2 news;

    public DeleteOfflineNewsEvent(NewsV2 news) {
        this.news = news;
    }
}
