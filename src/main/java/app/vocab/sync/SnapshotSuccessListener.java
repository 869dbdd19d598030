/*
 * Binds a loader and an emitter to a Play services success callback, which itself receives only
 * the query result, so fetchWordsByIds can emit on the stream that started the query; failed tasks
 * are not delivered to this listener.
 */
package app.vocab.sync;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * On a successful query, passes the snapshot and emitter to WordListLoader.fetchWordsByIds.
 */
public final class SnapshotSuccessListener implements OnSuccessListener {

    public final WordListLoader loader;

    public final ObservableEmitter emitter;

    public SnapshotSuccessListener(WordListLoader loader, ObservableEmitter emitter) {
        this.loader = loader;
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Object querySnapshot) {
        this.loader.fetchWordsByIds(
                this.emitter,
                (QuerySnapshot) querySnapshot);
    }
}
