// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which is not
// served here. Written from the app's calls; the data lives in LocalStore on this machine.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

/**
 * setValue returns an already completed task, unlike Firebase, whose task completes once the
 * server confirms the write.
 */
public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    DatabaseReference(String path) {
        super("/" + String.join("/", LocalStore.split(path)));
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    public DatabaseReference push() {
        long now = System.currentTimeMillis();
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        // Keys pushed within one millisecond need not sort in push order, unlike Firebase's.
        for (int i = 8; i < 20; i++) id[i] = PUSH_CHARS.charAt(RANDOM.nextInt(64));
        return child(new String(id));
    }

    public String getKey() {
        List<String> parts = LocalStore.split(path);
        return parts.isEmpty() ? null : parts.get(parts.size() - 1);
    }

    public DatabaseReference getParent() {
        List<String> parts = LocalStore.split(path);
        return parts.isEmpty() ? null : new DatabaseReference(String.join("/", parts.subList(0, parts.size() - 1)));
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference("");
    }

    public Task<Void> setValue(Object value) {
        LocalStore.get().write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    @Override
    public String toString() {
        return path;
    }
}
