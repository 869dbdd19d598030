// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here. Written
// from the app's calls; the documents live in LocalFirestore on this machine.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final List<Runnable> writes = new ArrayList<>();

    WriteBatch() {
    }

    public WriteBatch set(DocumentReference ref, Object data) {
        writes.add(() -> ref.set(data));
        return this;
    }

    public WriteBatch set(DocumentReference ref, Object data, SetOptions options) {
        writes.add(() -> ref.set(data, options));
        return this;
    }

    public WriteBatch update(DocumentReference ref, Map<String, Object> data) {
        writes.add(() -> ref.update(data));
        return this;
    }

    public WriteBatch delete(DocumentReference ref) {
        writes.add(ref::delete);
        return this;
    }

    public Task<Void> commit() {
        for (Runnable w : writes) w.run();
        writes.clear();
        return Tasks.forResult(null);
    }
}
