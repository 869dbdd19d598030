package app.vocab.sync;

import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function3;

/**
 * Casts its three inputs to snapshot, list and count and passes them to WordListLoader.mergeWords.
 */
public final class CombineSnapshotsFunction implements Function3 {

    public final WordListLoader loader;

    public CombineSnapshotsFunction(WordListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object listVocabSnapshot, Object newWords, Object totalCount) throws Exception {
        return this.loader.mergeWords(
                (QuerySnapshot) listVocabSnapshot,
                (ArrayList) newWords,
                (Integer) totalCount);
    }
}
