/*
 * Pushes one change to a VocabFolder to storage, chosen by kind: 0 records a creation timestamp, 1
 * writes the whole folder, and any other kind writes its localized name. Cloud writes go to
 * vocab_data/{userId}/list_folder/{folderKey}. They happen only when Firestore is enabled, a user
 * is logged in, the folder and its key are present and the user id is not empty. When a check
 * fails, the write is skipped without any error. With Firestore disabled, kind 1 saves through
 * VocabFolderStore and the name update takes a separate path.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.firestore.FirebaseFirestore;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.ArrayList;

public final class VocabFolderSyncRunnable implements TaskRunnable9 {
    public final int kind;

    public VocabFolderSyncRunnable(VocabFolder folder, int n){
        this.kind = n;
        this.folder = folder;
    }

    public final VocabFolder folder;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // stamps the folder's creation time in Firestore
                if (App.instance.isFireStoreEnabled()) {
                    new VocabRequestBuilder();
                    new VocabRequestBuilder();
                    new ArrayList<>();
                    if (UserSession.isLoggedIn()) {
                        final VocabFolder vocabFolder = this.folder;
                        // The folder key becomes the document id, so a null folder or an empty key
                        // stops here, before any path is built.
                        if (vocabFolder != null && !TextUtils.isEmpty(vocabFolder.getKey())) {
                            final String userId = UserSession.provider.getUser().getUserId();
                            // An empty user id would leave an empty path segment, so nothing is
                            // written.
                            if (!TextUtils.isEmpty(userId)) {
                                // The timestamp is the device clock in milliseconds when run()
                                // executes, not when the runnable was created.
                                FirebaseFirestore.getInstance().a("vocab_data").g(userId).c("list_folder").g(vocabFolder.getKey())
                                        .g(System.currentTimeMillis(), "createdAt");
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                // writes the whole folder
                final boolean fireStoreEnabled = App.instance.isFireStoreEnabled();
                final VocabFolder vocabFolder = this.folder;
                if (fireStoreEnabled) {
                    new VocabRequestBuilder();
                    new VocabRequestBuilder();
                    new ArrayList<>();
                    if (UserSession.isLoggedIn() && vocabFolder != null && !TextUtils.isEmpty(vocabFolder.getKey())) {
                        final String userId = UserSession.provider.getUser().getUserId();
                        if (!TextUtils.isEmpty(userId)) {
                            FirebaseFirestore.getInstance().a("vocab_data").g(userId).c("list_folder").g(vocabFolder.getKey())
                                    .f(vocabFolder, BoolFlag.FALSE);
                        }
                    }
                }
                else {
                    // The local save has no login or key checks, so it gets the folder even when
                    // it is null.
                    new VocabFolderStore(1).save(vocabFolder);
                }
                return;
            }
            default: {
                // updates the folder's localized name
                final boolean fireStoreEnabled = App.instance.isFireStoreEnabled();
                final VocabFolder vocabFolder = this.folder;
                if (fireStoreEnabled) {
                    new VocabRequestBuilder();
                    new VocabRequestBuilder();
                    new ArrayList<>();
                    if (UserSession.isLoggedIn() && vocabFolder != null && !TextUtils.isEmpty(vocabFolder.getKey())) {
                        final String userId = UserSession.provider.getUser().getUserId();
                        if (!TextUtils.isEmpty(userId)) {
                            FirebaseFirestore.getInstance().a("vocab_data").g(userId).c("list_folder").g(vocabFolder.getKey())
                                    .g(vocabFolder.getLocalizeName(), "localizeName");
                        }
                    }
                }
                else {
                    new VocabRequestBuilder();
                    new VocabRequestBuilder();
                    new ArrayList<>();
                    // prepare() runs before any of the checks, so it is called even when nothing
                    // is written afterwards.
                    VocabFolderStore.prepare();
                    if (UserSession.isLoggedIn() && vocabFolder != null && !TextUtils.isEmpty(vocabFolder.getKey())) {
                        // The Firestore flag is read again here. If it is now true, the name goes
                        // to vocab_data as above; otherwise it goes through FirestoreProvider to
                        // users/{userId}/vocab/folder_name_v2/{folderKey}/localizeName.
                        if (App.instance.isFireStoreEnabled()) {
                            new VocabRequestBuilder();
                            new VocabRequestBuilder();
                            new ArrayList<>();
                            if (UserSession.isLoggedIn() && !TextUtils.isEmpty(vocabFolder.getKey())) {
                                final String userId = UserSession.provider.getUser().getUserId();
                                if (!TextUtils.isEmpty(userId)) {
                                    FirebaseFirestore.getInstance().a("vocab_data").g(userId).c("list_folder").g(vocabFolder.getKey())
                                            .g(vocabFolder.getLocalizeName(), "localizeName");
                                }
                            }
                        }
                        else {
                            final String userId = UserSession.provider.getUser().getUserId();
                            FirestoreProvider.getInstance().c("users").e(userId).e("vocab").e("folder_name_v2").e(vocabFolder.getKey()).e("localizeName").k(vocabFolder.getLocalizeName());
                        }
                    }
                }
                return;
            }
        }
    }
}
