// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here. Written
// from the app's calls; the documents live in LocalFirestore on this machine.
package com.google.firebase.firestore;

import java.util.List;

public class CollectionReference extends Query {
    CollectionReference(String path) {
        super(path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath);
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
