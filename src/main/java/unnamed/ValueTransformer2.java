package unnamed;

import com.google.firebase.Timestamp;

public interface ValueTransformer2 {
    FirestoreValue transform(FirestoreValue value);

    /**
     * Same as transform, but it also receives a Firestore Timestamp.
     */
    FirestoreValue transformWithTimestamp(FirestoreValue value, Timestamp timestamp);

    FirestoreValue merge(FirestoreValue previous, FirestoreValue result);
}
