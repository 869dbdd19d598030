/*
 * Feeds vocabulary folders to a recycler list presenter from one of two repositories, chosen by
 * the app-wide Firestore flag each time the presenter asks for a model. stopLoaders lets callers
 * stop whichever repository is listening.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;

import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import app.vocab.sync.FirestoreFolderRepository;
import app.vocab.sync.RealtimeFolderRepository;

public class VocabFolderListLoader extends RecyclerListPresenter<VocabFolder> {
    /**
     * A createModel call sets only one of these fields; the other stays null unless an earlier
     * call under the other flag value set it.
     */
    private RealtimeFolderRepository primaryLoader;
    private FirestoreFolderRepository secondaryLoader;

    public VocabFolderListLoader(Context context, RecyclerListView listener) {
        super(context, listener);
    }

    @Override
    protected PagedDataSource<VocabFolder> createModel() {
        if (App.getInstance().isUseFirestoreDb()) {
            secondaryLoader = new FirestoreFolderRepository();
            return secondaryLoader;
        } else {
            primaryLoader = new RealtimeFolderRepository();
            return primaryLoader;
        }
    }

    /**
     * The null checks cover calls made before createModel. Both fields are checked because either
     * may have been created.
     */
    public void stopLoaders() {
        if (primaryLoader != null) {
            primaryLoader.stopListening();
        }
        if (secondaryLoader != null) {
            secondaryLoader.stopListening();
        }
    }
}
