package app.vocab.sync;

import app.error.AppException;
import app.presenter.StateListener;

import java.util.ArrayList;

class PackErrorListener implements StateListener {
    final WordListLoader owner;
    final xb.q_2 emitter;

    PackErrorListener(WordListLoader owner, xb.q_2 rxEmitter) {
        this.owner = owner;
        this.emitter = rxEmitter;
    }

    @Override
    public void onStateChanged(AppException err) {
        emitter.b(new ArrayList<>());
        emitter.onComplete();
    }
}
