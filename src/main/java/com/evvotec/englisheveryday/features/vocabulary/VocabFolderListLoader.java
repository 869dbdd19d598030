package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;

import datasource.DataSource;
import loaders.ListLoaderBase;
import loaders.LoadListener;
import sync.CloudFolderRepository;
import sync.LocalFolderRepository;

/**
 * Picks the cloud or local folder source per load, depending on the app's Firestore flag.
 */
public class VocabFolderListLoader extends ListLoaderBase<VocabFolder> {
    private LocalFolderRepository primaryLoader;
    private CloudFolderRepository secondaryLoader;

    public VocabFolderListLoader(Context context, LoadListener listener) {
        super(context, listener);
    }

    @Override
    protected DataSource<VocabFolder> createLoader() {
        // Only the repository created here is assigned, so the other field stays null unless the
        // flag changed between loads.
        if (App.getInstance().isUseFirestoreDb()) {
            secondaryLoader = new CloudFolderRepository();
            return secondaryLoader;
        } else {
            primaryLoader = new LocalFolderRepository();
            return primaryLoader;
        }
    }

    /**
     * Stops whichever repositories have been created; safe to call before any load since null ones
     * are skipped.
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
