package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Word;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import app.vocab.sync.WordPageLoader;

/**
 * Pages words for a key through the API; each load replaces the previous source.
 */
public class WordCountLoader extends RecyclerListPresenter<Word> {
    private String key;
    private WordPageLoader loader;

    public WordCountLoader(Context context, String key, RecyclerListView listener) {
        super(context, listener);
        this.key = key;
    }

    @Override
    protected PagedDataSource<Word> createModel() {
        loader = new WordPageLoader(ApiFactory.getApi(), key);
        return loader;
    }

    /**
     * Returns zero until the first load has created the source.
     */
    public int getCount() {
        return (loader != null) ? loader.getTotal() : 0;
    }
}
