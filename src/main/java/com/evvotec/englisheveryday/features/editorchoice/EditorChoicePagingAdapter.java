/*
 * Presenter for the list screen. Its createModel supplies an EditorChoiceListLoader as the paged
 * data source, and all other behaviour comes from RecyclerListPresenter.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import android.content.Context;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;

public class EditorChoicePagingAdapter extends RecyclerListPresenter<Object> {
    public EditorChoicePagingAdapter(Context context, RecyclerListView listView) {
        super(context, listView);
    }

    @Override
    protected PagedDataSource<Object> createModel() {
        return new EditorChoiceListLoader();
    }

}
