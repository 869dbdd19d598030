package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Word;

import app.presenter.PagedDataSource;
import loaders.ListLoaderBase;
import loaders.LoadListener;
import app.vocab.sync.WordPageLoader;

/**
 * Pages words for a key through the API; each load replaces the previous source.
 */
public class WordCountLoader extends ListLoaderBase<Word> {
    private String key;
    private WordPageLoader loader;

    public WordCountLoader(Context context, String key, LoadListener listener) {
        super(context, listener);
        this.key = key;
    }

    @Override
    protected PagedDataSource<Word> createLoader() {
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
