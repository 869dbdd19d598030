package app.vocab.sync;

import com.google.android.gms.tasks.OnFailureListener;

class TotalCountFailureListener implements OnFailureListener {
    final WordListLoader owner;
    final xb.q_2 emitter;

    TotalCountFailureListener(WordListLoader owner, xb.q_2 rxEmitter) {
        this.owner = owner;
        this.emitter = rxEmitter;
    }

    @Override
    public void onFailure(Exception e) {
        // A failed count read emits 0 so the merge still runs.
        this.emitter.b(0);
        this.emitter.onComplete();
    }
}
