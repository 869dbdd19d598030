/*
 * Turns a failed pack-folder query into an empty word list followed by completion, so the loader's
 * zip still gets its second value and the merge runs with no pack words.
 */
package app.vocab.sync;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;
import io.reactivex.rxjava3.core.ObservableEmitter;

class NewWordsFailureListener implements OnFailureListener {
    final WordListLoader owner;
    final ObservableEmitter emitter;

    NewWordsFailureListener(WordListLoader owner, ObservableEmitter rxEmitter) {
        this.owner = owner;
        this.emitter = rxEmitter;
    }

    @Override
    public void onFailure(Exception e) {
        this.emitter.onNext(new ArrayList<>());
        this.emitter.onComplete();
    }
}
