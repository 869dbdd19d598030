/*
 * Refresh presenter over ApiDataModel; createModel gives the RefreshPresenter base a new
 * ApiDataModel built around ApiFactory.getApi() each time it is called.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;

import data.ApiDataModel;
import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;

public class VocabFolderLoader extends RefreshPresenter<ApiDataModel> {

    public VocabFolderLoader(Context context, RefreshView<ApiDataModel> view) {
        super(context, view);
    }

    @Override
    protected ApiDataModel createModel() {
        return new ApiDataModel(ApiFactory.getApi());
    }

}
