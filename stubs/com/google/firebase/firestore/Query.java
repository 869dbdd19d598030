// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here. Written
// from the app's calls; the documents live in LocalFirestore on this machine.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final String path;
    final List<Predicate<Map<String, Object>>> filters = new ArrayList<>();
    final List<String> orderFields = new ArrayList<>();
    final List<Direction> orderDirections = new ArrayList<>();
    long limit = -1;

    Query(String path) {
        this.path = String.join("/", com.google.firebase.firestore.DocumentReference.split(path));
    }

    private Query with(Predicate<Map<String, Object>> filter) {
        Query q = copy();
        q.filters.add(filter);
        return q;
    }

    Query copy() {
        Query q = new Query(path);
        q.filters.addAll(filters);
        q.orderFields.addAll(orderFields);
        q.orderDirections.addAll(orderDirections);
        q.limit = limit;
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        Object v = LocalFirestore.toPlain(value);
        return with(d -> LocalFirestore.compare(LocalFirestore.getField(d, field), v) == 0 && (v == null) == (LocalFirestore.getField(d, field) == null));
    }

    /**
     * An empty list is accepted here and matches no document. Firestore rejects an empty list for
     * an in filter.
     */
    public Query whereIn(String field, List<? extends Object> values) {
        List<Object> vs = new ArrayList<>();
        for (Object o : values) vs.add(LocalFirestore.toPlain(o));
        return with(d -> {
            Object f = LocalFirestore.getField(d, field);
            for (Object v : vs) if (f != null && LocalFirestore.compare(f, v) == 0) return true;
            return false;
        });
    }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orderFields.add(field);
        q.orderDirections.add(direction);
        return q;
    }

    /**
     * Any limit is kept here: a negative one means no limit in run(), and zero returns no
     * documents. Firestore instead rejects a limit that is not positive.
     */
    public Query limit(long limit) {
        Query q = copy();
        q.limit = limit;
        return q;
    }

    QuerySnapshot run() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : LocalFirestore.get().collection(path).entrySet()) {
            boolean keep = true;
            for (Predicate<Map<String, Object>> f : filters) keep &= f.test(e.getValue());
            for (String field : orderFields) keep &= LocalFirestore.getField(e.getValue(), field) != null;
            if (keep) docs.add(new QueryDocumentSnapshot(new DocumentReference(e.getKey()), e.getValue()));
        }
        docs.sort((a, b) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                int c = LocalFirestore.compare(a.get(orderFields.get(i)), b.get(orderFields.get(i)));
                if (orderDirections.get(i) == Direction.DESCENDING) c = -c;
                if (c != 0) return c;
            }
            return a.getId().compareTo(b.getId());
        });
        if (limit >= 0 && docs.size() > limit) {
            docs = docs.subList(0, (int) limit);
        }
        return new QuerySnapshot(this, new ArrayList<>(docs));
    }

    /**
     * The query runs at once on the calling thread, and a finished task is returned. Firestore
     * completes the task later.
     */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run());
    }

    /**
     * The source is ignored: CACHE and SERVER read the same local documents as DEFAULT.
     */
    public Task<QuerySnapshot> get(Source source) {
        return get();
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Runnable r = () -> listener.onEvent(run(), null);
        LocalFirestore.get().addListener(r);
        return () -> LocalFirestore.get().removeListener(r);
    }
}
