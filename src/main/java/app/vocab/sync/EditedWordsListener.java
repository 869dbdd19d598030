/*
 * Answers the folder sync manager's source-ready callback by reading the user's word collection
 * from that source and pushing the result into an Rx emitter as an Optional. A null query (no
 * login) and a failed read both emit an empty Optional. Each path emits one value and then
 * completes, which lets the loader's zip take this source's value.
 */
package app.vocab.sync;

import java.util.Optional;
import android.util.Log;

import app.feed.FolderSyncManager;

import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import io.reactivex.rxjava3.core.ObservableEmitter;

class EditedWordsListener implements FolderSyncManager.SyncCallback {
    final WordListLoader owner;
    final ObservableEmitter emitter;

    EditedWordsListener(WordListLoader owner, ObservableEmitter rxEmitter) {
        this.owner = owner;
        this.emitter = rxEmitter;
    }

    @Override
    public void onSourceReady(Source cacheType) {
        Log.d("KKKKKKKKK", "LOAD DATA cacheType " + cacheType);
        // buildVocabQuery returns null when no user is logged in, and it is built a second time
        // for the read.
        if (this.owner.buildVocabQuery() != null) {
            Log.d("KKKKKKKKK", "LOAD DATA fetchEditedWords ");
            this.owner.buildVocabQuery().get(cacheType).addOnSuccessListener(querySnapshot -> notifyEditedWords(this.emitter, querySnapshot)).addOnFailureListener(new EditedWordsFailureListener(this));
        } else {
            this.emitter.onNext(Optional.empty());
            this.emitter.onComplete();
        }
    }

    static void notifyEditedWords(ObservableEmitter emitter, QuerySnapshot querySnapshot) {
        Log.d("KKKKKKKKK", "LOAD DATA fetchEditedWords DONE ");
        emitter.onNext(Optional.of(querySnapshot));
        emitter.onComplete();
    }
}
