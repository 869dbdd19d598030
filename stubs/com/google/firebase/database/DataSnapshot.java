// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which is not
// served here. Written from the app's calls; the data lives in LocalStore on this machine.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Wraps a node read from LocalStore; unlike Firebase, which orders children by key unless a query
 * says otherwise, getChildren here yields them in the stored map's own iteration order.
 */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return node != null;
    }

    public Object getValue() {
        return LocalStore.toApp(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return LocalStore.convert(node, valueType);
    }

    public <T> T getValue(GenericTypeIndicator<T> t) {
        return LocalStore.convert(node, ((ParameterizedType) t.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    public DataSnapshot child(String path) {
        Object n = node;
        for (String p : LocalStore.split(path)) {
            n = n instanceof Map ? ((Map<?, ?>) n).get(p) : null;
        }
        return new DataSnapshot(ref.child(path), n);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return getChildrenCount() > 0;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                out.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + node + " }";
    }
}
