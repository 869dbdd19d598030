/*
 * Streams the user's total vocabulary count from the Firestore document "folders/total" under the
 * user's id and passes it as text to one WordCountCallback. startListening swaps in a new snapshot
 * listener and callback, onDocumentLoaded converts the document's total, and stopListening removes
 * the listener and drops the callback.
 */
package app.feed;

import app.analytics.AccountUtils;
import app.presenter.FirebaseSingleSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.WordCountInfo;

public class WordCountLoader extends FirebaseSingleSource {
    private DocumentReference countQuery;
    private ListenerRegistration countListener;
    private WordCountCallback callback;
    private static WordCountLoader instance;

    /**
     * Both modes read Firestore; isUseFirestoreDb only chooses the "vocab_count_v2" collection
     * over "vocab_count".
     */
    private DocumentReference buildCountQuery() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }

        String uid = AccountUtils.getUserId2();
        if (App.getInstance().isUseFirestoreDb()) {
            return FirebaseFirestore.getInstance().collection("vocab_count_v2")
                    .document(uid).collection("folders").document("total");
        } else {
            return FirebaseFirestore.getInstance().collection("vocab_count")
                    .document(uid).collection("folders").document("total");
        }
    }

    public static WordCountLoader getInstance() {
        if (instance == null) {
            instance = new WordCountLoader();
        }
        return instance;
    }

    public void startListening(WordCountCallback callback) {
        if (!AccountUtils.isLoggedIn()) {
            return;
        }
        this.callback = callback;

        // Any earlier registration is removed first, so repeated calls keep a single listener.
        if (countListener != null) {
            countListener.remove();
            countListener = null;
        }
        countQuery = buildCountQuery();
        if (countQuery != null) {
            countListener = countQuery.addSnapshotListener(this);
        } else {
            // With no document reference, the callback gets an empty string instead of a count.
            callback.onCountLoaded("");
        }
    }

    @Override
    protected void onDocumentLoaded(DocumentSnapshot data) {
        if (data != null && callback != null) {
            WordCountInfo countInfo = data.toObject(WordCountInfo.class);
            // A document without a total produces no callback; a total of 42 is delivered as "42".
            if (countInfo != null && countInfo.getTotal() != null) {
                callback.onCountLoaded(String.valueOf(countInfo.getTotal()));
            }
        }
    }

    /**
     * Left empty, because the count is read only from Firestore.
     */
    @Override
    protected void onRealtimeDataLoaded(DataSnapshot dataSnapshot) {
    }

    public void stopListening() {
        if (countListener != null) {
            countListener.remove();
            countListener = null;
        }
        // With the callback cleared, any late snapshot does nothing in onDocumentLoaded.
        callback = null;
        clearListeners();
    }

    public interface WordCountCallback {
        void onCountLoaded(String count);
    }
}
