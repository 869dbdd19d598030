// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served here. Written
// from the app's calls: email and password accounts kept on this machine.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
