// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here. Written
// from the app's calls; the documents live in LocalFirestore on this machine.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = String.join("/", split(path));
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/")) {
            if (!p.isEmpty()) parts.add(p);
        }
        return parts;
    }

    public String getId() {
        List<String> parts = split(path);
        return parts.get(parts.size() - 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(path + "/" + collectionPath);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        if (data instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) out.put(String.valueOf(e.getKey()), e.getValue());
            return out;
        }
        Object plain = LocalFirestore.toPlain(data);
        return plain instanceof Map ? (Map<String, Object>) plain : new LinkedHashMap<>();
    }

    public Task<Void> set(Object data) {
        LocalFirestore.get().write(path, fields(data), false);
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        LocalFirestore.get().write(path, fields(data), options != null && options.merge);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        if (LocalFirestore.get().read(path) == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path,
                    FirebaseFirestoreException.Code.NOT_FOUND));
        }
        LocalFirestore.get().write(path, data, true);
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        // A trailing value without a partner is dropped silently, where the real client rejects an
        // odd count of extra arguments.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put(String.valueOf(moreFieldsAndValues[i]), moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        LocalFirestore.get().delete(path);
        return Tasks.forResult(null);
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, LocalFirestore.get().read(path));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    /**
     * The source is ignored: every read comes from the local store, so CACHE and SERVER act alike.
     */
    public Task<DocumentSnapshot> get(Source source) {
        return get();
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        // This runs after a write to any document, not only this one, even when this document is
        // unchanged; the real client fires only on changes here.
        Runnable r = () -> listener.onEvent(snapshot(), null);
        LocalFirestore.get().addListener(r);
        return () -> LocalFirestore.get().removeListener(r);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
