/*
 * Backs the word news list with a pager keyed by the word and built on the shared API from
 * ApiFactory. The word is stored at construction and used each time createModel runs.
 */
package com.evvotec.englisheveryday.features.brief;

import android.content.Context;

import app.news.pager.IdNewsPager;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.NewsV2;

public class WordNewsLoader extends RecyclerListPresenter<NewsV2> {
    private String word;

    public WordNewsLoader(Context context, RecyclerListView view, String word) {
        super(context, view);
        this.word = word;
    }

    @Override
    protected PagedDataSource<NewsV2> createModel() {
        // The word is passed unchanged as the pager's key.
        return new IdNewsPager(ApiFactory.getApi(), word);
    }
}
