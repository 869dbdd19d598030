/*
 * Single-result source for the detail of one story pack, named by the topic string fixed at
 * construction. onCleared resets state and then requests that pack.
 */
package app.news;

import com.evvotec.englisheveryday.entities.StoryPackDetailResponse;

import app.network.ApiService;
import app.presenter.SingleDataSource;

public class TopicDetailObserver extends SingleDataSource<StoryPackDetailResponse> {
    protected ApiService api;
    private String topicName;
    public TopicDetailObserver(ApiService api, String topicName) {
        this.api = api;
        this.topicName = topicName;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The topic name is the one given at construction, so each instance always loads the same
        // pack.
        api.getStoryPack(topicName).enqueue(this);
    }
}
