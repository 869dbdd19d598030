package app.vocab.sync;

import com.google.android.gms.tasks.OnFailureListener;

class EditedWordsFailureListener implements OnFailureListener {
    final EditedWordsListener owner;

    EditedWordsFailureListener(EditedWordsListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        // Emits null so the merge treats the edited list as missing instead of ending with an
        // error.
        this.owner.emitter.b(null);
        this.owner.emitter.onComplete();
    }
}
