/*
 * Sends the stored story id to the service's updateChemStory call when the source is cleared, and
 * receives the ApiResponse7 result through this data source.
 */
package com.evvotec.englisheveryday.features.chemstories;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;

public class LoadQuestionsRequest extends SingleDataSource<ApiResponse7> {

    protected ApiService service;
    private String storyId;

    public LoadQuestionsRequest(ApiService service, String id) {
        this.service = service;
        storyId = id;
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // This runs only after the base class's onCleared has finished, and passes this source
        // itself as the enqueue callback.
        service.updateChemStory(storyId).enqueue(this);
    }
}
