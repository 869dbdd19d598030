// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served here. Written
// from the app's calls: email and password accounts kept on this machine.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
