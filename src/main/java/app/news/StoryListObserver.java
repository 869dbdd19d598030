package app.news;

import com.evvotec.englisheveryday.entities.StoryPackList;

import app.network.ApiService;
import app.presenter.SingleDataSource;

public class StoryListObserver extends SingleDataSource<StoryPackList> {
    protected ApiService api;
    public StoryListObserver(ApiService api) {
        this.api = api;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        api.getStoryPacks().enqueue(this);
    }
}
