/*
 * Presenter for a paged list of WriterInfo. createModel builds a WriterDataSource from the shared
 * API and the stored query, and keeps it in loader. setQuery only records the text for the next
 * createModel, and the callers in WriterListFragment2 follow it with reload.
 */
package com.evvotec.englisheveryday.features.writer;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.WriterInfo;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import writerdata.WriterDataSource;

public class WriterListAdapter extends RecyclerListPresenter<WriterInfo> {
    /**
     * Starts empty, so a data source built before any search uses an empty query.
     */
    private String query = "";
    private WriterDataSource loader;
    public WriterListAdapter(Context context, RecyclerListView recyclerListView) {
        super(context, recyclerListView);
    }

    @Override // app.ui.list.RecyclerListPresenter
    protected PagedDataSource<WriterInfo> createModel() {
        this.loader = new WriterDataSource(ApiFactory.getApi(), this.query);
        return this.loader;
    }

    /**
     * Does not rebuild the data source by itself.
     */
    public void setQuery(String str) {
        this.query = str;
    }
}
