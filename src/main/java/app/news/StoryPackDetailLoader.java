/*
 * Refresh presenter whose model is a TopicDetailObserver built from the ApiFactory service and the
 * story pack id given at construction; each createModel call builds a new one.
 */
package app.news;

import android.content.Context;

import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

import com.evvotec.englisheveryday.ApiFactory;

public class StoryPackDetailLoader extends RefreshPresenter<TopicDetailObserver> {
    private String storyPackId;

    public StoryPackDetailLoader(Context context, String storyPackId, RefreshView<TopicDetailObserver> view) {
        super(context, view);
        this.storyPackId = storyPackId;
    }

    @Override
    protected TopicDetailObserver createModel() {
        return new TopicDetailObserver(ApiFactory.getApi(), storyPackId);
    }
}
