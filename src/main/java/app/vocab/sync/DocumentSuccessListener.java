/*
 * Bridges a Play services task success callback to an RxJava emitter: the fetched DocumentSnapshot
 * and the stored emitter go to the static WordListLoader.readTotalCount, and failed tasks never
 * reach this listener.
 */
package app.vocab.sync;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class DocumentSuccessListener implements OnSuccessListener {

    public final ObservableEmitter emitter;

    public DocumentSuccessListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Object documentSnapshot) {
        app.vocab.sync.WordListLoader.readTotalCount(
                this.emitter,
                (com.google.firebase.firestore.DocumentSnapshot) documentSnapshot);
    }
}
