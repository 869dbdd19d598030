/*
 * Presents a paged word list for one folder key through a WordPageLoader created when the
 * presenter requests its model. It also exposes the loader's total count, folder name and deleted
 * state. Until createModel runs, these accessors return 0, an empty string and false.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Word;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import app.vocab.sync.WordPageLoader;

public class WordCountLoader extends RecyclerListPresenter<Word> {
    private String key;
    private WordPageLoader loader;
    /**
     * Stays false when the three-argument constructor is used.
     */
    private boolean shared;

    public WordCountLoader(Context context, String key, RecyclerListView listener) {
        super(context, listener);
        this.key = key;
    }

    /** shared: key is a shared folder's id. */
    public WordCountLoader(Context context, String key, RecyclerListView listener, boolean shared) {
        this(context, key, listener);
        this.shared = shared;
    }

    @Override
    protected PagedDataSource<Word> createModel() {
        // Recreated on each call, so the accessors read from the most recent loader.
        loader = new WordPageLoader(ApiFactory.getApi(), key, shared);
        return loader;
    }

    public int getCount() {
        return (loader != null) ? loader.getTotal() : 0;
    }

    /** The folder's display name; "" until loaded. */
    public String getName() {
        return (loader != null) ? loader.getFolderName() : "";
    }

    /** True when the server answered that the folder no longer exists. */
    public boolean isDeleted() {
        return loader != null && loader.isDeleted();
    }
}
