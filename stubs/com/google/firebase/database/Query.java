// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which is not
// served here. Written from the app's calls; the data lives in LocalStore on this machine.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class Query {
    final String path;

    Query(String path) {
        this.path = path;
    }

    DatabaseReference ref() {
        return new DatabaseReference(path);
    }

    public DatabaseReference getRef() {
        return ref();
    }

    /**
     * Does nothing here; in the real client it keeps this location's data downloaded and cached
     * while set to true.
     */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        LocalStore.get().add(new LocalStore.Registration(this, listener, null, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        LocalStore.get().add(new LocalStore.Registration(this, listener, null, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        LocalStore.get().add(new LocalStore.Registration(this, null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LocalStore.get().remove(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        LocalStore.get().remove(this, listener);
    }

    DataSnapshot snapshot(Object node) {
        return new DataSnapshot(ref(), node);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> children(Object node) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (node instanceof Map) out.putAll((Map<String, Object>) node);
        return out;
    }
}
