/*
 * Supplies a folder's words to a recycler list presenter, choosing an online or a realtime loader
 * by the app's Firestore flag on each createModel call. Each loader is built once; later calls
 * reset or reload it instead of recreating it, so the presenter gets the same object back.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import app.vocab.sync.RealtimeWordLoader;
import app.vocab.sync.VocabWordListLoader;

public class WordListLoader extends RecyclerListPresenter<Word> {
    private VocabFolder folder;
    private ArrayList<String> wordIds;
    VocabWordListLoader onlineLoader;
    RealtimeWordLoader offlineLoader;

    public WordListLoader(Context context, ArrayList<String> wordIds, VocabFolder folder, RecyclerListView loadListener) {
        super(context, loadListener);
        this.folder = folder;
        this.wordIds = wordIds;
    }

    @Override
    protected PagedDataSource<Word> createModel() {
        if (App.getInstance().isUseFirestoreDb()) {
            if (onlineLoader == null) {
                onlineLoader = new VocabWordListLoader(folder, wordIds);
            } else {
                // Reuses the existing loader, clearing its paging state rather than allocating a
                // new one.
                onlineLoader.reset();
            }
            return onlineLoader;
        } else {
            if (offlineLoader == null) {
                // A non-empty wordIds passes true and an empty one passes false; wordIds must not
                // be null here.
                offlineLoader = new RealtimeWordLoader(folder, !wordIds.isEmpty());
            } else {
                offlineLoader.reloadWords();
            }
            return offlineLoader;
        }
    }
}
