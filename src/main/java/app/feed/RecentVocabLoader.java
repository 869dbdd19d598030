/*
 * Keeps the signed-in user's recent vocabulary in one shared list. The list is backed by either
 * Firestore ("vocab_data/<uid>/recent_words") or the Realtime Database
 * ("users/<uid>/recent_vocab"), as App's isUseFirestoreDb flag decides. startListening picks the
 * reference for the current mode, and reloadFirstPage attaches this source as the snapshot or
 * value listener. extractItems turns every snapshot into Words and refills recentWords. addWord
 * and removeWord edit that list in memory and then write the result back, and stopListening
 * empties it and detaches both kinds of listener.
 */
package app.feed;

import android.text.TextUtils;

import app.analytics.AccountUtils;
import app.error.AppException;
import app.presenter.FirebaseListSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.Word;
import util.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RecentVocabLoader extends FirebaseListSource<Word> {
    /**
     * Set only by startListening in Firestore mode; while it is null, addWord and removeWord make
     * no Firestore writes.
     */
    private CollectionReference firestoreRef;
    private DatabaseReference realtimeRef;
    /**
     * Refilled in place on each snapshot, so extractItems always returns this same object, and
     * addWord and removeWord edit it too.
     */
    private List<Word> recentWords = new ArrayList<>();
    private ListenerRegistration listenerRegistration;
    private static RecentVocabLoader instance;

    /**
     * Returns null when logged out, which startListening treats as an empty result.
     */
    private CollectionReference firestoreQuery() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }
        String userId = AccountUtils.getCurrentUser().getUserId();
        CollectionReference cltRef = FirebaseFirestore.getInstance().collection("vocab_data");

        return cltRef.document(userId).collection("recent_words");
    }

    private DatabaseReference realtimeQuery() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }
        String userId = AccountUtils.getCurrentUser().getUserId();
        return FirebaseDatabase.getInstance().getReference("users")
                .child(userId).child("recent_vocab");
    }

    public static RecentVocabLoader getInstance() {
        if (instance == null) {
            instance = new RecentVocabLoader();
        }
        return instance;
    }

    @Override
    protected List<Word> extractItems(Object data) {
        // The mode is read on every snapshot; data of the other kind (QuerySnapshot versus
        // DataSnapshot) yields an empty list and leaves recentWords untouched.
        if (App.getInstance().isUseFirestoreDb()) {
            // Firestore mode
            if (!(data instanceof QuerySnapshot)) {
                return new ArrayList<>();
            }
            QuerySnapshot querySnapshot = (QuerySnapshot) data;
            if (recentWords != null) {
                recentWords.clear();
            } else {
                recentWords = new ArrayList<>();
            }

            for (DocumentSnapshot doc : querySnapshot.getDocuments()) {
                Word word = null;
                try {
                    // Check if createdAt is a Firestore Timestamp
                    Object createdAtObj = doc.get("createdAt");
                    // Firestore Timestamps are replaced with epoch milliseconds and the map goes
                    // through a Gson round trip, so Word receives createdAt as a number. Other
                    // documents map directly with toObject, and in both cases the document id is
                    // copied into the Word.
                    if (createdAtObj instanceof com.google.firebase.Timestamp) {
                        com.google.firebase.Timestamp timestamp = (com.google.firebase.Timestamp) createdAtObj;
                        Map<String, Object> data2 = doc.getData();
                        if (data2 != null) {
                            data2.put("createdAt", timestamp.toDate().getTime());
                            Gson gson = new Gson();
                            word = gson.fromJson(gson.toJson(data2), Word.class);
                            if (word != null) {
                                word.setId(doc.getId());
                            }
                        }
                    } else {
                        word = doc.toObject(Word.class);
                        if (word != null) {
                            word.setId(doc.getId());
                        }
                    }
                } catch (Exception e) {
                    // A document that fails to map is logged and skipped, and the rest still load.
                    EventTracker.trackEvent("RecentVocab", "Word mapping error: " + e.getMessage());
                }
                if (word != null) {
                    recentWords.add(word);
                }
            }
        } else {
            // Realtime Database mode
            if (!(data instanceof DataSnapshot)) {
                return new ArrayList<>();
            }
            DataSnapshot snapshot = (DataSnapshot) data;
            if (recentWords != null) {
                recentWords.clear();
            } else {
                recentWords = new ArrayList<>();
            }
            // A child whose value cannot be read as a Word is skipped without logging.
            for (DataSnapshot snp : snapshot.getChildren()) {
                try {
                    Word wrd = snp.getValue(Word.class);
                    recentWords.add(wrd);
                } catch (DatabaseException ex) {
                }
            }
        }
        return recentWords;
    }

    /**
     * Attaches this source as listener to the reference that matches the mode. With no reference,
     * the list is emptied and an AppException with an empty message is reported instead.
     */
    @Override
    protected void reloadFirstPage() {
        setReplaceOnLoad(false);
        if (App.getInstance().isUseFirestoreDb()) {
            if (firestoreRef != null) {
                listenerRegistration = firestoreRef.addSnapshotListener(this);
            } else {
                recentWords.clear();
                onStateChanged(new AppException(""));
            }
        } else {
            if (realtimeRef != null) {
                realtimeRef.addValueEventListener(this);
            } else {
                recentWords.clear();
                onStateChanged(new AppException(""));
            }
        }
    }

    /**
     * Removes every word whose id equals id, ignoring case, and then writes back. In Firestore
     * mode each removed word's document is deleted and the remaining words are set under their own
     * ids. In Realtime Database mode the whole "recent_vocab" node under userId is replaced by the
     * remaining words under new push keys. Logged-out callers and empty ids change nothing.
     */
    public void removeWord(String userId, String id) {
        if (!AccountUtils.isLoggedIn()) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Map<String, Object> childDataMap = new HashMap<>();
        if (recentWords != null) {
            Iterator<Word> iter;
            for (iter = recentWords.iterator(); iter.hasNext(); ) {
                Object rawWord = iter.next();
                if (rawWord instanceof Word) {
                    Word wrd = (Word) rawWord;
                    if (!TextUtils.isEmpty(wrd.getId())) {
                        if (wrd.getId().equalsIgnoreCase(id)) {
                            iter.remove();
                            if (App.getInstance().isUseFirestoreDb() && firestoreRef != null) {
                                firestoreRef.document(wrd.getId()).delete();
                            }
                        }
                    }
                }
            }
        }
        if (App.getInstance().isUseFirestoreDb()) {
            if (firestoreRef != null) {
                // Firestore: the remaining words are rewritten under their own ids; the removed
                // word's document is deleted when it is dropped from the list.
                for (Word wrd : recentWords) {
                    if (!TextUtils.isEmpty(wrd.getId())) {
                        firestoreRef.document(wrd.getId()).set(wrd);
                    }
                }
            }
        } else {
            // Push keys are generated on the device and sort by creation time, so the keys made in
            // this loop keep the list order.
            for (Word wrd : recentWords) {
                String key = FirebaseDatabase.getInstance().getReference("users")
                        .child(userId).child("recent_vocab").push().getKey();
                childDataMap.put(key, wrd);
            }
            FirebaseDatabase.getInstance().getReference("users")
                    .child(userId).child("recent_vocab").setValue(childDataMap);
        }
    }

    /**
     * Empties the list, detaches the Firestore registration and the Realtime Database listener,
     * and then drops the base class's listeners.
     */
    public void stopListening() {
        if (recentWords != null) {
            recentWords.clear();
        }
        if (listenerRegistration != null) {
            listenerRegistration.remove();
            listenerRegistration = null;
        }
        if (realtimeRef != null) {
            realtimeRef.removeEventListener(this);
        }
        clearListeners();
    }

    /**
     * Puts word first in the list after dropping any entry with the same word text, ignoring case,
     * and then saves up to getRecentVocabMax words. A logged-out user, a null word or an empty id
     * leaves everything unchanged.
     */
    public void addWord(Word word) {
        if (!AccountUtils.isLoggedIn() || word == null || TextUtils.isEmpty(word.getId())) {
            return;
        }
        Map<String, Object> childDataMap = new HashMap<>();
        if (recentWords != null) {
            Iterator<Word> iter;
            for (iter = recentWords.iterator(); iter.hasNext(); ) {
                Object rawWord = iter.next();
                if (rawWord instanceof Word) {
                    Word wrd = (Word) rawWord;
                    if (!TextUtils.isEmpty(wrd.getWord())) {
                        if (wrd.getWord().equalsIgnoreCase(word.getWord())) {
                            iter.remove();
                        }
                    }
                }
            }
            recentWords.add(0, word);
        }
        String userId = AccountUtils.getCurrentUser().getUserId();
        for (Word wrd : recentWords) {
            // With a max of 10 and 12 words, the first 10 get push keys and the loop stops; the
            // Realtime Database node is then replaced by this map.
            if (childDataMap.size() < RemoteConfigManager.getInstance().getRecentVocabMax()) {
                String key = FirebaseDatabase.getInstance().getReference("users")
                        .child(userId).child("recent_vocab").push().getKey();
                childDataMap.put(key, wrd);
            } else {
                break;
            }
        }
        if (App.getInstance().isUseFirestoreDb()) {
            // Firestore mode
            if (firestoreRef != null) {
                int i = 0;
                for (Word wrd : recentWords) {
                    // Firestore docs are keyed "0", "1", ... by position; positions below max get
                    // written and later ones with an id are deleted.
                    if (wrd.getId() != null && i >= RemoteConfigManager.getInstance().getRecentVocabMax()) {
                        firestoreRef.document("" + i).delete();
                    } else {
                        String newDocId = "" + i;
                        firestoreRef.document(newDocId).set(wrd);
                    }
                    i++;
                    // Ids of one to three characters are taken as positional keys ("0" to "999")
                    // and kept. A longer id names a document stored under the word's own id, as
                    // removeWord writes them, and that document is deleted.
                    if (!TextUtils.isEmpty(wrd.getId()) && wrd.getId().length() > 3) {
                        firestoreRef.document(wrd.getId()).delete();
                    }
                }
            }
        } else {
            // Realtime Database mode
            FirebaseDatabase.getInstance().getReference("users")
                    .child(userId).child("recent_vocab").setValue(childDataMap);
        }
    }

    /**
     * Does nothing when logged out. Otherwise it gets the reference for the current mode and
     * loads; when no reference is available, it clears the list and the base listeners and reports
     * an empty-message AppException.
     */
    public void startListening() {
        if (!AccountUtils.isLoggedIn()) {
            return;
        }

        if (App.getInstance().isUseFirestoreDb()) {
            firestoreRef = firestoreQuery();
            if (firestoreRef != null) {
                reloadFirstPage();
            } else {
                recentWords.clear();
                clearListeners();
                onStateChanged(new AppException(""));
            }
        } else {
            realtimeRef = realtimeQuery();
            if (realtimeRef != null) {
                reloadFirstPage();
            } else {
                recentWords.clear();
                clearListeners();
                onStateChanged(new AppException(""));
            }
        }
    }
}
