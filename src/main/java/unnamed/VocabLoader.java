/*
 * Chooses one of three paged word sources for a vocabulary folder, caches it and returns it from
 * load. A successful "vocab_words" key check wins first, then the app's Firestore switch, and
 * otherwise the pack loader is used. Each source is built on its first selection and kept in its
 * own field; later calls clear its entries and ask it to fetch again. The folder and items fields
 * are read directly, and items must be non-null on the pack path.
 */
package unnamed;

import app.presenter.PagedDataSource;
import android.content.Context;
import android.text.TextUtils;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VocabLoader extends PagedListHost {
    public VocabFolderLoader wordLoader;
    public VocabFolder folder;
    public VocabularyLoader packLoader;
    public VocabWordsLoader folderLoader;
    public ArrayList items;

    @Override
    public final PagedDataSource load() {
        boolean z;
        ArrayList arrayList = this.items;
        VocabFolder vocabFolder = this.folder;
        try {
            // Any exception while resolving the entry point or the filter counts as the key being
            // disallowed, so load falls through to the next source instead of failing.
            z =
                    ((AppComponentImpl)
                                    EntryPointAccessors.fromApplication(
                                            App.instance, FeatureFlagEntryPoint.class))
                            .syncKeyFilterProvider.get()
                            .isKeyAllowed("vocab_words");
        } catch (Exception unused) {
            z = false;
        }
        if (z) {
            VocabFolderLoader vocabFolderLoader = this.wordLoader;
            if (vocabFolderLoader == null) {
                this.wordLoader = new VocabFolderLoader(vocabFolder, arrayList);
            } else {
                // Reuse clears the old entries and loads the first page again on the same object
                // returned earlier.
                vocabFolderLoader.entries.clear();
                vocabFolderLoader.loadFirstPage();
            }
            return this.wordLoader;
        }
        if (App.instance.isFireStoreEnabled()) {
            VocabWordsLoader vocabWordsLoader = this.folderLoader;
            if (vocabWordsLoader == null) {
                VocabWordsLoader newWordsLoader = new VocabWordsLoader();
                newWordsLoader.words = new ArrayList<>();
                newWordsLoader.pendingChunks = new ArrayList<>();
                newWordsLoader.results = new ArrayList<>();
                newWordsLoader.tasks = new TaskGroup(0);
                newWordsLoader.chunkIndex = 0;
                newWordsLoader.offset = 0;
                newWordsLoader.attempts = 0;
                newWordsLoader.loading = new AtomicBoolean(false);
                // Without a folder or a signed-in user, the new loader keeps its defaults, and no
                // folder, runner or source is bound here.
                if (vocabFolder != null && UserSession.isSignedIn()) {
                    newWordsLoader.folder = vocabFolder;
                    // The list made above is replaced by items, so the loader and this host share
                    // one list.
                    newWordsLoader.words = arrayList;
                    if (newWordsLoader.runner == null) {
                        Dispatcher dispatcher = DispatcherProvider.defaultDispatcher();
                        newWordsLoader.runner = new BackgroundRunner(dispatcher);
                    }
                    newWordsLoader.source = VocabWordsLoader.createSource();
                }
                this.folderLoader = newWordsLoader;
            } else {
                ArrayList arrayList2 = vocabWordsLoader.pendingChunks;
                // A reused loader fetches again whenever chunks are still pending; with none
                // pending, it fetches only for a set folder that is not a pack, and otherwise it
                // is returned as it was.
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    VocabFolder vocabFolder2 = vocabWordsLoader.folder;
                    if (vocabFolder2 != null && !vocabFolder2.getIsPack()) {
                        vocabWordsLoader.entries.clear();
                        vocabWordsLoader.makeRequest();
                    }
                } else {
                    vocabWordsLoader.entries.clear();
                    vocabWordsLoader.makeRequest();
                }
            }
            return this.folderLoader;
        }
        VocabularyLoader vocabularyLoader = this.packLoader;
        if (vocabularyLoader == null) {
            // hasWords records whether items held anything; it is captured only when the loader is
            // created here.
            boolean empty = arrayList.isEmpty();
            boolean hasWords = !empty;
            VocabularyLoader newPackLoader = new VocabularyLoader();
            newPackLoader.words = new ArrayList<>();
            newPackLoader.tasks = new TaskGroup(0);
            newPackLoader.offset = 0;
            newPackLoader.pageSize = 100;
            newPackLoader.loadedCount = 0;
            newPackLoader.pendingWords = new ArrayList<>();
            // Binding below needs a folder, a signed-in user and a non-empty user id; if any is
            // missing, the references are left unset here.
            if (vocabFolder != null && UserSession.isSignedIn()) {
                newPackLoader.folder = vocabFolder;
                String userId = UserSession.currentUserId();
                if (!TextUtils.isEmpty(userId)) {
                    newPackLoader.hasWords = hasWords;
                    boolean downloaded = newPackLoader.downloaded = vocabFolder.isDownloaded();
                    CollectionRef ref = null;
                    if (downloaded) {
                        // Downloaded folders live under the user's downloaded_vocab tree
                        if (vocabFolder.getKey() != null) {
                            // Example: with items empty, parent "p1" and key "k1", the path is
                            // users/<uid>/downloaded_vocab/p1/k1; non-empty items or no parent id
                            // drop the parent level, giving users/<uid>/downloaded_vocab/k1.
                            if (!empty || TextUtils.isEmpty(vocabFolder.getParentFolderID())) {
                                newPackLoader.downloadedRef = DbPaths.path("users", userId, "downloaded_vocab")
                                        .child(vocabFolder.getKey());
                            } else {
                                newPackLoader.downloadedRef = DbPaths.path("users", userId, "downloaded_vocab")
                                        .child(vocabFolder.getParentFolderID())
                                        .child(vocabFolder.getKey());
                            }
                            // The ternary checks sign-in again; ref is still null on this branch,
                            // so the fallback is null.
                            newPackLoader.collectionRef = UserSession.isSignedIn()
                                    ? DatabaseProvider.getInstance().collection("vocab_collection")
                                    : ref;
                            if (newPackLoader.runner == null) {
                                Dispatcher dispatcher = DispatcherProvider.defaultDispatcher();
                                newPackLoader.runner = new BackgroundRunner(dispatcher);
                            }
                        }
                    } else {
                        String key = vocabFolder.getKey();
                        if (UserSession.isSignedIn()) {
                            String currentUserId = UserSession.currentUserId();
                            // If the current id is empty, ref stays null and folderRef is set to
                            // null.
                            if (!TextUtils.isEmpty(currentUserId)) {
                                String folderKey = key == null ? "" : key;
                                ref = DatabaseProvider.getInstance().collection("users").child(currentUserId)
                                        .child("vocab").child("folders").child(folderKey);
                            }
                        }
                        newPackLoader.folderRef = ref;
                    }
                }
            }
            this.packLoader = newPackLoader;
        } else {
            // Reusing the pack loader ignores any change to folder or items; only its entries are
            // cleared and reloadData is called.
            vocabularyLoader.entries.clear();
            vocabularyLoader.reloadData();
        }
        return this.packLoader;
    }

    /**
     * Passes both arguments to PagedListHost; folder and items are left for the caller to assign.
     */
    public VocabLoader(Context context, TutorHistoryView tutorHistoryView) {
        super(context, tutorHistoryView);
    }
}
