// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here. Written
// from the app's calls; the documents live in LocalFirestore on this machine.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    // The app's calls use these shortened names (getInstance, collection).
    public static FirebaseFirestore b() {
        return getInstance();
    }

    public static FirebaseFirestore f() {
        return getInstance();
    }

    public CollectionReference a(String collectionPath) {
        return collection(collectionPath);
    }

    public CollectionReference c(String collectionPath) {
        return collection(collectionPath);
    }
}
