/*
 * Loads details for one word text through a WordDetailSource built when the base loader asks for
 * its data source. It reports the source's word text, count and ready state, which are an empty
 * string, 0 and false before the source exists.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Word;

import datasource.DataSource;
import loaders.ListLoaderBase;
import loaders.LoadListener;
import app.vocab.sync.WordDetailSource;

public class WordDetailLoader extends ListLoaderBase<Word> {
    private String word;
    private WordDetailSource loader;

    public WordDetailLoader(Context context, String word, LoadListener listener) {
        super(context, listener);
        this.word = word;
    }

    @Override
    protected DataSource<Word> createLoader() {
        // Each call replaces the previous source, and the getters read from the new one.
        loader = new WordDetailSource(ApiFactory.getApi(), this.word);
        return loader;
    }

    public String getWordText() {
        return (loader != null) ? loader.getWordText() : "";
    }

    public int getCount() {
        return (loader != null) ? loader.getCount() : 0;
    }

    public boolean isReady() {
        return loader != null && loader.isReady();
    }
}
