/*
 * Marks one question of a fixed story as completed through updateChemStoryQuestion, and delivers
 * the ApiResponse7 reply back to this data source.
 */
package com.evvotec.englisheveryday.features.chemstories;

import unnamed.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;

public class SubmitAnswerRequest extends SingleDataSource<ApiResponse7> {
    protected ApiService service;
    private String storyId;

    public SubmitAnswerRequest(ApiService service , String storyId) {
        this.service = service;
        this.storyId = storyId;
    }

    public void markQuestionCompleted(String id) {
        super.onCleared();
        // The story id is fixed at construction, while the question id changes per call, so one
        // instance can mark several questions in turn.
        service.updateChemStoryQuestion(storyId, id).enqueue(this);
    }
}
