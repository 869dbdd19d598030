package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Word;

import app.presenter.PagedDataSource;
import loaders.ListLoaderBase;
import loaders.LoadListener;
import tasks.WordQueryTask;

import java.util.ArrayList;

/**
 * List loader for words matching the given tags.
 */
public class WordListLoader2 extends ListLoaderBase<Word> {
    private WordQueryTask loader;
    private ArrayList<String> tags;

    public WordListLoader2(Context context, ArrayList<String> tags, LoadListener listener) {
        super(context, listener);
        this.tags = tags;
    }

    @Override
    protected PagedDataSource<Word> createLoader() {
        // Keeps the created task in a field; each call replaces the earlier one.
        loader = new WordQueryTask(ApiFactory.getApi(), tags);
        return loader;
    }
}
