// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here. Written
// from the app's calls; the documents live in LocalFirestore on this machine.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(String path) {
        super(path);
    }

    public String getId() {
        List<String> parts = DocumentReference.split(path);
        return parts.get(parts.size() - 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        ref.set(data);
        return Tasks.forResult(ref);
    }

    // The app's calls use these shortened names (document, whereEqualTo, whereIn, addSnapshotListener).
    public DocumentReference g(String documentPath) {
        return document(documentPath);
    }

    public DocumentReference N(String documentPath) {
        return document(documentPath);
    }

    public Query L(String field, Object value) {
        return whereEqualTo(field, value);
    }

    public Query M(String field, java.util.List<? extends Object> values) {
        return whereIn(field, values);
    }

    public ListenerRegistration g(EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(listener);
    }
}
