// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here. Written
// from the app's calls; the documents live in LocalFirestore on this machine.
package com.google.firebase.firestore;

public final class SetOptions {
    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
