/*
 * Supplies the suggestion screen's model: when RefreshPresenter asks createModel for one, it gets
 * a SecondaryRequest built on the API object from ApiFactory.getApi.
 */
package com.evvotec.englisheveryday.features.website;

import android.content.Context;

import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;
import app.web.data.SecondaryRequest;

import com.evvotec.englisheveryday.ApiFactory;

public class SuggestionLoader extends RefreshPresenter<SecondaryRequest> {

    public SuggestionLoader(Context context, RefreshView<SecondaryRequest> view) {
        super(context, view);
    }

    @Override
    protected SecondaryRequest createModel() {
        return new SecondaryRequest(ApiFactory.getApi());
    }
}
