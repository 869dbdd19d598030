/*
 * Activity that shows a vocabulary quiz from a word list loaded at start. onCreate shows a waiting
 * dialog and picks a storage mode from the Firestore switch, the sign-in state and the isMigrate
 * preference. It then loads from WordListLoader or attaches to VocabSyncManager. The loader's
 * onLoaded and the FetchState callback onWordsReady both filter the words and hand them to the
 * shared StudyEventsViewModel. Both then start a LearnVocabNotifTask, unless a QuizSessionFragment
 * already fills the container. An empty filtered list closes the activity, and onDestroy detaches
 * from whichever source onCreate chose.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import androidx.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.List;

import app.vocab.sync.WordListLoader;

import unnamed.AppPreferences;
import unnamed.UserSession;
import unnamed.ListUtils2;
import unnamed.FetchState;
import unnamed.LearnVocabNotifTask;
import unnamed.QuizSessionFragment;
import unnamed.StorageMode;
import unnamed.StudyEventsViewModel;
import unnamed.VocabSyncManager;

public class LearnVocabFromNotifActivity extends Hilt_LearnVocabFromNotifActivity implements FetchState, WordListLoader.LoadCallback {
    public static final int INITIAL_INDEX = 0;
    public StudyEventsViewModel viewModel;
    /**
     * Defaults to BACKEND. onCreate overwrites it, and onDestroy reads it to choose what to
     * detach.
     */
    public StorageMode storageMode = StorageMode.BACKEND;

    /**
     * Merges both word lists and filters them; finishes when no word is left.
     */
    public final void mergeAndShowWords(ArrayList levelFiltered, ArrayList fromDb) {
        dismissWaitingDialog();
        // Level-filtered words come first, then the database words. A null list is skipped, so two
        // nulls give an empty list and the activity finishes.
        ArrayList merged = new ArrayList<>();
        if (levelFiltered != null) {
            merged.addAll(levelFiltered);
        }
        if (fromDb != null) {
            merged.addAll(fromDb);
        }
        ArrayList words = ListUtils2.filterQuizWords(merged);

        if (words.size() == 0) {
            finish();
            return;
        }
        viewModel.setWords(words);
        // When a QuizSessionFragment already fills container_all, this returns after the view
        // model has the new words, so no new task is run.
        if (getSupportFragmentManager().findFragmentById(R.id.container_all) instanceof QuizSessionFragment) return;
        // Two tasks, with indexes 0 and 1, are handed over together, the same as in onWordsReady.
        // The quiz task runs at once (the gate that took both tasks, ByteUtils.runWithActions, is declared nowhere).
        new LearnVocabNotifTask(this, 0).run();
    }

    @Override
    public final void onWordsReady(ArrayList words) {
        dismissWaitingDialog();
        ArrayList filtered = ListUtils2.filterQuizWords(words);

        if (filtered.size() == 0) {
            finish();
            return;
        }
        viewModel.setWords(filtered);
        if (getSupportFragmentManager().findFragmentById(R.id.container_all) instanceof QuizSessionFragment) return;
        new LearnVocabNotifTask(this, INITIAL_INDEX).run();
    }

    /**
     * The Firestore source's lists: the edited words and the pack words.
     */
    @Override
    public final void onLoaded(List list, List packWords, int totalCount) {
        // Copies both lists into new ArrayLists before merging.
        mergeAndShowWords(new ArrayList<>(list), new ArrayList<>(packWords));
    }

    /**
     * Called before a load starts with nothing cached; the waiting dialog stays until onLoaded.
     */
    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onWordsUpdated(ArrayList words) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary);

        showWaitingDialog();
        boolean fireStoreEnabled = App.instance.isFireStoreEnabled();
        boolean signedIn = UserSession.isSignedIn();
        // Example: Firestore on, signed in and isMigrate false give ABORT, and the activity
        // closes. Firestore off or signed out gives BACKEND, whatever isMigrate says.
        boolean migrated = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isMigrate", false);
        if (fireStoreEnabled && signedIn) {
            storageMode = migrated
                    ? StorageMode.FIRESTORE
                    : StorageMode.ABORT;
        } else {
            storageMode = StorageMode.BACKEND;
        }
        if (storageMode == StorageMode.ABORT) {
            // Finishing here returns before the view model is created. onDestroy matches neither
            // of its branches for ABORT, so nothing is detached.
            finish();
            return;
        }

        // Looks up the view model under the default key of its class.
        viewModel = new ViewModelProvider(this).get(StudyEventsViewModel.class);
        if (storageMode == StorageMode.FIRESTORE) {
            WordListLoader.getInstance().load(this);
        } else {
            VocabSyncManager.getInstance().attachView(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (storageMode == StorageMode.FIRESTORE) {
            WordListLoader.getInstance().detach();
        } else if (storageMode == StorageMode.BACKEND) {
            // Resets the shared singleton: drops its view, clears its disposables and marks it as
            // not syncing.
            VocabSyncManager manager = VocabSyncManager.getInstance();
            manager.view = null;
            manager.disposables.clear();
            manager.isSyncing = false;
        }
    }
}
