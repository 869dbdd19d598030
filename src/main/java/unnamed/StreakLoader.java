/*
 * Writes the given value as the "streak" field of the current user's Firestore document in the
 * "users" collection, merging it into the existing document. With no user id, the emitter
 * completes at once without writing. Otherwise the Firestore task's success and failure are
 * reported to the emitter through dispatcher wrappers.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

public final class StreakLoader implements ResultListener3 {
    public final int type;
    public final Object value;

    public StreakLoader(StreakDataSource export, Object value) {
        this.type = 3;
        this.value = value;
    }

    public StreakLoader(Object obj, Object value, long j, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void onResult(CallbackObserver2 emitter) {
        String userId = UserSession.getUserId();
        int length = userId.length();
        DocumentReference document = null;
        // An empty id is treated as no signed-in user, so no document reference is made.
        if (length <= 0) {
            userId = null;
        }
        if (userId != null) {
            document = FirebaseFirestore.getInstance().collection("users").document(userId);
        }
        if (document == null) {
            emitter.complete();
            return;
        }
        // SetOptions.merge updates only "streak" and leaves the document's other fields as they
        // are.
        Task task = document.set(MapsKt.mapOf(new Pair("streak", this.value)), SetOptions.merge());
        LambdaDispatcher callback = new LambdaDispatcher(emitter, 14);
        // Success reaches the emitter through a LambdaDispatcher wrapper, while failure goes to
        // the emitter directly through CallbackDispatcher kind 8.
        task.addOnSuccessListener(new CallbackDispatcher(callback, 7)).addOnFailureListener(new CallbackDispatcher(emitter, 8));
    }
    // The argument-check role (invoke, all kinds): no construction uses it (the one construction is a completable source);
    // moved to StreakLoaderCases.
}
