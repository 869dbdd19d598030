/*
 * Keeps the signed-in user's folders under vocab_data/{userId}/list_folder in Firestore and
 * exposes them as a FirebaseListSource list. reloadFirstPage registers this object as a single
 * snapshot listener, extractItems maps each document to a VocabFolder (with a Gson fallback for
 * createdAt) and filters packs by hidePacks, and stopListening detaches it. The write methods
 * rebuild the document path from the current user and return silently without a user or key, while
 * loadFolderWords runs a REST request and reports through FolderActionCallback.
 */
package app.vocab.sync;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.VocabFolder;

import app.analytics.AccountUtils;
import app.error.AppException;
import app.feed.FolderSyncManager;
import app.presenter.DataChangeListener;
import app.presenter.FirebaseListSource;
import app.presenter.StateListener;
import util.ErrorMessages;
import util.EventTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirestoreFolderRepository extends FirebaseListSource<VocabFolder> {

    /**
     * loadFolderWords calls onLoading before the request starts, then onSynced when the request's
     * data changes or onError with an ErrorMessages text when its state listener reports an
     * AppException.
     */
    public interface FolderActionCallback {
        void onLoading();
        void onSynced();
        void onError(String message);
    }

    /**
     * Read by extractItems for every mapped document; true drops folders whose getIsPack() is
     * true, false keeps all.
     */
    private boolean hidePacks = true;
    private com.google.firebase.firestore.CollectionReference folderQuery;
    /**
     * Non-null while this object is registered on folderQuery; reloadFirstPage attaches only when
     * it is null and stopListening clears it.
     */
    private ListenerRegistration listenerRegistration;

    /**
     * Returns null when no user is logged in or the user id is empty, so callers must check before
     * attaching listeners.
     */
    public static com.google.firebase.firestore.CollectionReference buildFolderQuery() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }
        String userId = AccountUtils.getCurrentUser().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        return FirebaseFirestore.getInstance().collection("vocab_data")
                .document(userId)
                .collection("list_folder");
    }

    /**
     * Asynchronous: only when the read of the fixed document succeeds and finds nothing is
     * VocabFolder.initDefault() saved through a fresh repository, at the document named by that
     * folder's own key.
     */
    public static void seedDefaultFolder() {
        if (!AccountUtils.isLoggedIn()) return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (TextUtils.isEmpty(userId)) return;

        FirebaseFirestore.getInstance().collection("vocab_data")
                .document(userId)
                .collection("list_folder")
                .document("1111")
                .get()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful() && !task.getResult().exists()) {
                        VocabFolder folder = VocabFolder.initDefault();
                        new FirestoreFolderRepository().saveFolder(folder);
                    }
                });
    }

    @Override
    protected List<VocabFolder> extractItems(Object dataSnapshot) {
        List<VocabFolder> items = new ArrayList<>();
        // Any input other than a QuerySnapshot yields an empty list.
        if (dataSnapshot instanceof QuerySnapshot) {
            QuerySnapshot snapshot = (QuerySnapshot) dataSnapshot;
            for (DocumentSnapshot doc : snapshot.getDocuments()) {
                Log.d("SNAPSHOT_JSON", new GsonBuilder().setPrettyPrinting().create().toJson(doc.getData()));
                try {
                    VocabFolder folder;

                    // toObject is tried first; when it throws, createdAt is rewritten in the raw
                    // map and the map is mapped through a Gson JSON round trip.
                    try {
                        folder = doc.toObject(VocabFolder.class);
                    } catch (Exception e) {
                        // Fallback: convert Timestamp to long for createdAt, then use Gson
                        Object rawCreatedAt = doc.get("createdAt");
                        Map<String, Object> data = doc.getData();
                        if (data != null && rawCreatedAt != null) {
                            // A Timestamp becomes epoch milliseconds, e.g. one at 1.5 seconds past
                            // the epoch becomes 1500; a Number is narrowed to long; any other type
                            // is left for Gson as is.
                            if (rawCreatedAt instanceof Timestamp) {
                                data.put("createdAt", ((Timestamp) rawCreatedAt).toDate().getTime());
                            } else if (rawCreatedAt instanceof Number) {
                                data.put("createdAt", ((Number) rawCreatedAt).longValue());
                            }
                            Gson gson = new Gson();
                            folder = gson.fromJson(gson.toJson(data), VocabFolder.class);
                        } else {
                            // With no raw data or no createdAt there is nothing to rewrite, so the
                            // original exception reaches the outer catch, which tracks it and
                            // skips this document.
                            throw e;
                        }
                    }

                    if (folder != null) {
                        // A folder whose mapped key is empty takes the document id, so later
                        // writes by key address this same document.
                        if (TextUtils.isEmpty(folder.getKey())) {
                            folder.setKey(doc.getId());
                        }
                        if (hidePacks) {
                            if (!folder.getIsPack()) {
                                items.add(folder);
                            }
                        } else {
                            items.add(folder);
                        }
                    }
                } catch (Exception e) {
                    // A failing document is only tracked; the loop goes on, so one bad document
                    // does not empty the list.
                    EventTracker.trackEvent("ERRRRRR", "Snapshot mapping error: " + e.getMessage());
                }
            }
        }
        return items;
    }


    @Override
    protected void reloadFirstPage() {
        if (!AccountUtils.isLoggedIn()) {
            return;
        }

        // The query is rebuilt on each call, but a listener is added only if none is registered,
        // so repeated reloads do not stack listeners.
        folderQuery = buildFolderQuery();
        if (folderQuery != null && listenerRegistration == null) {
            listenerRegistration = folderQuery.addSnapshotListener(this);
        }
    }

    public void saveFolder(VocabFolder folder) {
        if (!AccountUtils.isLoggedIn() || folder == null || TextUtils.isEmpty(folder.getKey())) {
            return;
        }

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // set replaces the whole document with the folder's fields, so fields VocabFolder does not
        // carry are not kept.
        FirebaseFirestore.getInstance().collection("vocab_data")
                .document(userId)
                .collection("list_folder")
                .document(folder.getKey())
                .set(folder);
    }

    public void loadFolderWords(VocabFolder folder, FolderActionCallback callback) {
        if (!AccountUtils.isLoggedIn() || folder == null || TextUtils.isEmpty(folder.getKey())) {
            return;
        }

        // Sync is started and onLoading reported before the request is built; callback must be
        // non-null here.
        FolderSyncManager.getInstance().startSync();
        callback.onLoading();

        FolderUnsyncRequest errorHandler = new FolderUnsyncRequest(ApiFactory.getApi(), folder.getKey());
        errorHandler.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                callback.onSynced();
            }
        });
        errorHandler.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException e) {
                callback.onError(ErrorMessages.getErrorMessage(e));
            }
        });
        errorHandler.load();
    }

    public void renameFolder(VocabFolder folder) {
        if (!AccountUtils.isLoggedIn() || folder == null || TextUtils.isEmpty(folder.getKey())) {
            return;
        }

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // update writes only the name field and, as Firestore update does, fails when the document
        // does not exist instead of creating it.
        FirebaseFirestore.getInstance().collection("vocab_data")
                .document(userId)
                .collection("list_folder")
                .document(folder.getKey())
                .update("name", folder.getName());
    }

    public void touchFolder(VocabFolder folder) {
        if (!AccountUtils.isLoggedIn() || folder == null || TextUtils.isEmpty(folder.getKey())) {
            return;
        }

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // createdAt is stored as epoch millis, a Number, which the extractItems fallback narrows
        // to long if toObject cannot read it.
        FirebaseFirestore.getInstance().collection("vocab_data")
                .document(userId)
                .collection("list_folder")
                .document(folder.getKey())
                .update("createdAt", System.currentTimeMillis());
    }

    public void stopListening() {
        if (listenerRegistration != null) {
            listenerRegistration.remove();
            // Clearing the registration lets a later reloadFirstPage attach again.
            listenerRegistration = null;
        }
    }

    public void setHidePacks(boolean hidePacks) {
        if (!AccountUtils.isLoggedIn()) {
            return;
        }
        // hidePacks only affects documents mapped after this change, so current items are cleared
        // before the refresh; when not logged in the setting stays unchanged.
        this.hidePacks = hidePacks;
        clearItems();
        refreshIfEmpty();
    }

    public void touchFolderByKey(String folderKey) {
        if (!AccountUtils.isLoggedIn() || folderKey == null || TextUtils.isEmpty(folderKey)) {
            return;
        }

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // Same createdAt write as touchFolder, addressed by key alone.
        FirebaseFirestore.getInstance().collection("vocab_data")
                .document(userId)
                .collection("list_folder")
                .document(folderKey)
                .update("createdAt", System.currentTimeMillis());
    }
}
