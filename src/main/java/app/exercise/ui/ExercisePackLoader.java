/*
 * Refresh presenter for one exercise pack: it keeps the pack id and, when the base class asks for
 * a model, builds an ExercisePackRequest on the API from ApiFactory with that id.
 */
package app.exercise.ui;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

public class ExercisePackLoader extends RefreshPresenter<ExercisePackRequest> {
    private String packId;

    public ExercisePackLoader(Context context, String packId, RefreshView<ExercisePackRequest> refreshView) {
        super(context, refreshView);
        this.packId = packId;
    }

    @Override
    protected ExercisePackRequest createModel() {
        return new ExercisePackRequest(ApiFactory.getApi(), packId);
    }
}
