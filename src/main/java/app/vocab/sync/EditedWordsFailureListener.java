package app.vocab.sync;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Optional;

class EditedWordsFailureListener implements OnFailureListener {
    final EditedWordsListener owner;

    EditedWordsFailureListener(EditedWordsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        // Emits an empty value so the merge treats the edited list as missing instead of ending
        // with an error.
        this.owner.emitter.onNext(Optional.empty());
        this.owner.emitter.onComplete();
    }
}
