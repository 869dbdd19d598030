/*
 * Adapts several kinds of teardown to an RxJava Cancellable. cancel casts target by kind: it
 * cancels an OkHttp call (0), removes a Firestore listener registration (1), or stops a Firestore
 * folder repository (3). Every other kind stops a realtime folder repository.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Cancellable;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;

import okhttp3.Call;

import app.vocab.sync.FirestoreFolderRepository;
import app.vocab.sync.RealtimeFolderRepository;

public final class CancelAction implements Cancellable {
    public final int kind;
    public final Object target;

    /**
     * target must have the type its kind expects, or cancel throws ClassCastException.
     */
    public CancelAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                ((Call) this.target).cancel();
                return;
            case 1:
                ((ListenerRegistration) this.target).remove();
                return;
            // Kind 2 (the realtime recent-words manager, which nothing builds: the recent list is app.feed.RecentVocabLoader) moved to CancelActionCases.
            case 3:
                ((FirestoreFolderRepository) this.target).stopListening();
                return;
            default:
                ((RealtimeFolderRepository) this.target).stopListening();
                return;
        }
    }
}
