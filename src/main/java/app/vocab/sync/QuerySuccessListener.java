package app.vocab.sync;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import reactive.Emitter;

/**
 * On success, hands the query snapshot and emitter to EditedWordsListener.handleSnapshot.
 */
public final class QuerySuccessListener implements OnSuccessListener {

    public final Emitter emitter;

    public QuerySuccessListener(Emitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Object obj) {
        app.vocab.sync.WordListLoader.EditedWordsListener.handleSnapshot(
                this.emitter,
                (QuerySnapshot) obj);
    }
}
