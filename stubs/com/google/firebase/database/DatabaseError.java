// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which is not
// served here. Written from the app's calls; the data lives in LocalStore on this machine.
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
