// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here. Written
// from the app's calls; the documents live in LocalFirestore on this machine.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference ref;
    private final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference ref, Map<String, Object> fields) {
        this.ref = ref;
        this.fields = fields;
    }

    public String getId() {
        return ref.getId();
    }

    public DocumentReference getReference() {
        return ref;
    }

    public boolean exists() {
        return fields != null;
    }

    public Map<String, Object> getData() {
        return fields == null ? null : new LinkedHashMap<>(fields);
    }

    /**
     * A field that exists with a null value counts as absent here, while the real snapshot reports
     * it as present.
     */
    public boolean contains(String field) {
        return fields != null && LocalFirestore.getField(fields, field) != null;
    }

    public Object get(String field) {
        return fields == null ? null : LocalFirestore.getField(fields, field);
    }

    public String getString(String field) {
        Object v = get(field);
        return v == null ? null : (String) v;
    }

    public Long getLong(String field) {
        Object v = get(field);
        return v == null ? null : ((Number) v).longValue();
    }

    public <T> T toObject(Class<T> valueType) {
        return LocalFirestore.toObject(fields, valueType);
    }
}
