/*
 * Presenter for the editor's-choice audio list; through createModel it supplies an
 * EditorChoiceNewsLoader built on the shared ApiFactory service, and it reports to the
 * RecyclerListView passed in, which here is the fragment.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.NewsV2;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

public class EditorChoiceNewsAdapter extends RecyclerListPresenter<NewsV2> {

    public EditorChoiceNewsAdapter(Context context, RecyclerListView view) {
        super(context, view);
    }

    @Override
    protected PagedDataSource<NewsV2> createModel() {
        return new EditorChoiceNewsLoader(ApiFactory.getApi());
    }
}
