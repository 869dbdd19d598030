/*
 * Carries an emitter into a Play services success callback, which itself receives only the result;
 * the target is the static EditedWordsListener.notifyEditedWords, so no loader is bound, and
 * failed tasks never reach this listener.
 */
package app.vocab.sync;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * On success, hands the query snapshot and emitter to EditedWordsListener.notifyEditedWords.
 */
public final class QuerySuccessListener implements OnSuccessListener {

    public final ObservableEmitter emitter;

    public QuerySuccessListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Object querySnapshot) {
        app.vocab.sync.EditedWordsListener.notifyEditedWords(
                this.emitter,
                (QuerySnapshot) querySnapshot);
    }
}
