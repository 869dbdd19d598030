// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which is not
// served here. Written from the app's calls; the data lives in LocalStore on this machine.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final String path;
    String orderBy;
    Integer limitFirst;
    Integer limitLast;
    Object start;
    Object end;

    Query(String path) {
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(path);
        q.orderBy = orderBy;
        q.limitFirst = limitFirst;
        q.limitLast = limitLast;
        q.start = start;
        q.end = end;
        return q;
    }

    DatabaseReference ref() {
        return new DatabaseReference(path);
    }

    public DatabaseReference getRef() {
        return ref();
    }

    public Query orderByChild(String child) {
        Query q = copy();
        q.orderBy = child;
        return q;
    }

    public Query orderByKey() {
        return orderByChild("$key");
    }

    public Query orderByValue() {
        return orderByChild("$value");
    }

    public Query limitToFirst(int limit) {
        Query q = copy();
        q.limitFirst = limit;
        return q;
    }

    public Query limitToLast(int limit) {
        Query q = copy();
        q.limitLast = limit;
        return q;
    }

    public Query startAt(String value) {
        return startAtValue(value);
    }

    public Query startAt(double value) {
        return startAtValue(value);
    }

    public Query endAt(String value) {
        return endAtValue(value);
    }

    public Query endAt(double value) {
        return endAtValue(value);
    }

    public Query equalTo(String value) {
        return startAtValue(value).endAtValue(value);
    }

    public Query equalTo(double value) {
        return startAtValue(value).endAtValue(value);
    }

    public Query equalTo(boolean value) {
        return startAtValue(value).endAtValue(value);
    }

    private Query startAtValue(Object value) {
        Query q = copy();
        q.start = LocalStore.toPlain(value);
        return q;
    }

    private Query endAtValue(Object value) {
        Query q = copy();
        q.end = LocalStore.toPlain(value);
        return q;
    }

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

    public com.google.android.gms.tasks.Task<DataSnapshot> get() {
        return com.google.android.gms.tasks.Tasks.forResult(snapshot(LocalStore.get().read(path)));
    }

    // ---- the query over a node ----

    private boolean hasConstraints() {
        return orderBy != null || limitFirst != null || limitLast != null || start != null || end != null;
    }

    DataSnapshot snapshot(Object node) {
        if (!hasConstraints() || !(node instanceof Map)) return new DataSnapshot(ref(), node);
        Map<String, Object> selected = children(node);
        return new DataSnapshot(ref(), selected.isEmpty() ? null : selected);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> children(Object node) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (!(node instanceof Map)) return out;
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (orderBy != null) {
            entries.sort((a, b) -> {
                int c = compare(sortValue(a), sortValue(b));
                return c != 0 ? c : a.getKey().compareTo(b.getKey());
            });
        }
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> e : entries) {
            Object v = sortValue(e);
            if (start != null && compare(v, start) < 0) continue;
            if (end != null && compare(v, end) > 0) continue;
            kept.add(e);
        }
        if (limitFirst != null && kept.size() > limitFirst) kept = kept.subList(0, limitFirst);
        if (limitLast != null && kept.size() > limitLast) kept = kept.subList(kept.size() - limitLast, kept.size());
        for (Map.Entry<String, Object> e : kept) out.put(e.getKey(), e.getValue());
        return out;
    }

    private Object sortValue(Map.Entry<String, Object> e) {
        if (orderBy == null || "$key".equals(orderBy)) return e.getKey();
        if ("$value".equals(orderBy)) return e.getValue();
        Object node = e.getValue();
        for (String p : LocalStore.split(orderBy)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(p) : null;
        }
        return node;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    // The app's calls use these shortened names (addListenerForSingleValueEvent, addValueEventListener,
    // keepSynced, removeEventListener).
    public void c(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
    }

    public ValueEventListener d(ValueEventListener listener) {
        return addValueEventListener(listener);
    }

    public void g(boolean keepSynced) {
        keepSynced(keepSynced);
    }

    public void h(ValueEventListener listener) {
        removeEventListener(listener);
    }
}
