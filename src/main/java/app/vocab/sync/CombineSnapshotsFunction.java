package app.vocab.sync;

import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

import functions.TriFunction;

/**
 * Casts its three inputs to snapshot, list and count and passes them to WordListLoader.runMerge.
 */
public final class CombineSnapshotsFunction implements TriFunction {

    public final WordListLoader loader;

    public CombineSnapshotsFunction(WordListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        return app.vocab.sync.WordListLoader.runMerge(
                this.loader,
                (QuerySnapshot) obj,
                (ArrayList) obj2,
                (Integer) obj3);
    }
}
