/*
 * Keeps the signed-in user's folders under users/{userId}/vocab/folder_name_v2 in the Realtime
 * Database and exposes them as a FirebaseListSource list. The reference is built once in the
 * constructor; reloadFirstPage and stopListening register or remove this object as its value
 * listener, and extractItems maps each child to a VocabFolder filtered by hidePacks. saveFolder,
 * renameFolder and touchFolderByKey hand off to FirestoreFolderRepository when the app uses
 * Firestore and write to the Realtime Database otherwise.
 */
package app.vocab.sync;

import android.text.TextUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;

import app.analytics.AccountUtils;
import app.presenter.FirebaseListSource;
import com.google.firebase.database.DatabaseException;
import util.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class RealtimeFolderRepository extends FirebaseListSource<VocabFolder> {

    /**
     * Default true: pack folders are left out of extractItems until setHidePacks(false).
     */
    private boolean hidePacks = true;
    private DatabaseReference folderRef;

    /**
     * Returns null when no user is logged in.
     */
    public static DatabaseReference buildFolderRef() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }
        String userId = AccountUtils.getCurrentUser().getUserId();
        return FirebaseDatabase.getInstance().getReference("users")
                .child(userId)
                .child("vocab")
                .child("folder_name_v2");
    }

    public RealtimeFolderRepository() {
        // Built only here, so a repository constructed while logged out keeps a null reference and
        // its reloadFirstPage and stopListening do nothing.
        folderRef = buildFolderRef();
    }

    @Override
    protected List<VocabFolder> extractItems(Object dataSnapshot) {
        DataSnapshot snapshot = (DataSnapshot) dataSnapshot;
        List<VocabFolder> items = new ArrayList<>();
        for (DataSnapshot postSnapshot : snapshot.getChildren()) {
            try {
                VocabFolder item = postSnapshot.getValue(VocabFolder.class);
                // An isPack child, when present, overwrites the value getValue mapped; when absent
                // the mapped value stays.
                if (postSnapshot.child("isPack").getValue() != null) {
                    item.setIsPack((Boolean) postSnapshot.child("isPack").getValue());
                }
                if (hidePacks) {
                    if (!item.getIsPack()) {
                        items.add(item);
                    }
                } else {
                    items.add(item);
                }
            } catch (DatabaseException e) {
                EventTracker.trackEvent("ERRRRRR", "DatabaseException: " + e.getMessage());
            }
        }
        return items;
    }

    @Override
    protected void reloadFirstPage() {
        if (folderRef != null) {
            // Removing before adding keeps this object registered once, so repeated reloads do not
            // deliver each change twice.
            folderRef.removeEventListener(this);
            folderRef.addValueEventListener(this);
        }
    }

    public void saveFolder(VocabFolder folder) {
        if (!AccountUtils.isLoggedIn()
                || folder == null || TextUtils.isEmpty(folder.getKey())) {
            return;
        }

        // With Firestore enabled the write goes only to Firestore and the Realtime Database node
        // is left untouched.
        if (App.getInstance().isUseFirestoreDb()) {
            new FirestoreFolderRepository().saveFolder(folder);
            return;
        }

        // setValue replaces the whole folder node with the folder's fields.
        String userId = AccountUtils.getCurrentUser().getUserId();
        FirebaseDatabase.getInstance().getReference("users")
                .child(userId).child("vocab")
                .child("folder_name_v2").child(folder.getKey())
                .setValue(folder);
    }

    /**
     * Deleting a pack folder hands it to the pack downloader instead of removing nodes; other
     * folders lose both their folders and folder_name_v2 nodes, their Firestore document when
     * Firestore is on, plus their local words.
     */
    public void deleteFolder(VocabFolder folder) {
        if (!AccountUtils.isLoggedIn()
                || folder == null || TextUtils.isEmpty(folder.getKey())) {
            return;
        }
        String userId = AccountUtils.getCurrentUser().getUserId();
        if (folder.getIsPack()) {
            new SelveBexDownloader().downloadPack(folder.toSelveBex());
        } else {
            FirebaseDatabase.getInstance().getReference("users")
                    .child(userId)
                    .child("vocab")
                    .child("folders")
                    .child(folder.getKey())
                    .removeValue();
            FirebaseDatabase.getInstance().getReference("users")
                    .child(userId)
                    .child("vocab")
                    .child("folder_name_v2")
                    .child(folder.getKey())
                    .removeValue();
            // With Firestore enabled the folder list is read from there, so its document goes too.
            if (App.getInstance().isUseFirestoreDb()) {
                FirebaseFirestore.getInstance().collection("vocab_data").document(userId)
                        .collection("list_folder").document(folder.getKey()).delete();
            }
            VocabRepository.getInstance().removeWordsInFolder(folder.getKey());
        }
    }

    public void renameFolder(VocabFolder folder) {
        if (!AccountUtils.isLoggedIn()
                || folder == null || TextUtils.isEmpty(folder.getKey())) {
            return;
        }

        // Same hand-off as saveFolder: with Firestore only the Firestore document's name is
        // updated.
        if (App.getInstance().isUseFirestoreDb()) {
            new FirestoreFolderRepository().renameFolder(folder);
            return;
        }

        String userId = AccountUtils.getCurrentUser().getUserId();
        // Only the name child is written, and setValue creates that path even when the folder node
        // is absent.
        FirebaseDatabase.getInstance().getReference("users")
                .child(userId).child("vocab")
                .child("folder_name_v2").child(folder.getKey())
                .child("name").setValue(folder.getName());
    }

    public void stopListening() {
        if (folderRef != null) {
            // The reference is kept, so a later reloadFirstPage can register again.
            folderRef.removeEventListener(this);
        }
    }

    /**
     * Unlike the Firestore variant, items are not cleared here; the first page is reloaded so the
     * new filter is applied to the shown folders.
     */
    public void setHidePacks(boolean hidePacks) {
        this.hidePacks = hidePacks;
        reloadFirstPage();
    }

    public void touchFolderByKey(String folderKey) {
        if (!AccountUtils.isLoggedIn() || folderKey == null || TextUtils.isEmpty(folderKey)) {
            return;
        }

        // Hands off to Firestore like saveFolder; otherwise the createdAt child is set to the
        // current epoch millis.
        if (App.getInstance().isUseFirestoreDb()) {
            new FirestoreFolderRepository().touchFolderByKey(folderKey);
            return;
        }

        String userId = AccountUtils.getCurrentUser().getUserId();
        FirebaseDatabase.getInstance().getReference("users")
                .child(userId).child("vocab")
                .child("folder_name_v2").child(folderKey)
                .child("createdAt").setValue(System.currentTimeMillis());
    }
}
