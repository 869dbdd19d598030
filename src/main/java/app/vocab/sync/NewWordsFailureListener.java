package app.vocab.sync;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;

class NewWordsFailureListener implements OnFailureListener {
    final WordListLoader owner;
    final xb.q_2 emitter;

    NewWordsFailureListener(WordListLoader owner, xb.q_2 rxEmitter) {
        this.owner = owner;
        this.emitter = rxEmitter;
    }

    @Override
    public void onFailure(Exception e) {
        // A failed folder query emits an empty list, so the merge goes on with edited words only.
        this.emitter.b(new ArrayList<>());
        this.emitter.onComplete();
    }
}
