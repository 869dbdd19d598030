/*
 * Emits a total of 0 and completes when reading the count document fails, so the zip combines the
 * other two results instead of ending with an error.
 */
package app.vocab.sync;

import com.google.android.gms.tasks.OnFailureListener;
import io.reactivex.rxjava3.core.ObservableEmitter;

class TotalCountFailureListener implements OnFailureListener {
    final WordListLoader owner;
    final ObservableEmitter emitter;

    TotalCountFailureListener(WordListLoader owner, ObservableEmitter rxEmitter) {
        this.owner = owner;
        this.emitter = rxEmitter;
    }

    @Override
    public void onFailure(Exception e) {
        this.emitter.onNext(0);
        this.emitter.onComplete();
    }
}
