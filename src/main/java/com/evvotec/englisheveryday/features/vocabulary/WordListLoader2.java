/*
 * Presenter for a list of words filtered by tags: createModel builds a WordQueryTask from
 * ApiFactory.getApi() and the tags given to the constructor, keeps it in loader and returns it as
 * the paged data source.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Word;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import tasks.WordQueryTask;

import java.util.ArrayList;

public class WordListLoader2 extends RecyclerListPresenter<Word> {
    private WordQueryTask loader;
    private ArrayList<String> tags;

    public WordListLoader2(Context context, ArrayList<String> tags, RecyclerListView listener) {
        super(context, listener);
        this.tags = tags;
    }

    @Override
    protected PagedDataSource<Word> createModel() {
        loader = new WordQueryTask(ApiFactory.getApi(), tags);
        return loader;
    }
}
