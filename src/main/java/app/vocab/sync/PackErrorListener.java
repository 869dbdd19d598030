/*
 * Turns an error state from the pack use case into an empty word list plus completion, so the
 * merge still runs when pack words cannot be loaded.
 */
package app.vocab.sync;

import app.error.AppException;
import app.presenter.StateListener;

import java.util.ArrayList;
import io.reactivex.rxjava3.core.ObservableEmitter;

class PackErrorListener implements StateListener {
    final WordListLoader owner;
    final ObservableEmitter emitter;

    PackErrorListener(WordListLoader owner, ObservableEmitter rxEmitter) {
        this.owner = owner;
        this.emitter = rxEmitter;
    }

    @Override
    public void onStateChanged(AppException err) {
        emitter.onNext(new ArrayList<>());
        emitter.onComplete();
    }
}
