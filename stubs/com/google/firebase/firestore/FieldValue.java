// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here. Written
// from the app's calls; the documents live in LocalFirestore on this machine.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

public abstract class FieldValue {
    static final Object DELETE = new Object();

    abstract Object apply(Object previous);

    private static FieldValue of(UnaryOperator<Object> op) {
        return new FieldValue() {
            @Override
            Object apply(Object previous) {
                return op.apply(previous);
            }
        };
    }

    public static FieldValue delete() {
        return of(p -> DELETE);
    }

    public static FieldValue serverTimestamp() {
        return of(p -> Timestamp.now());
    }

    public static FieldValue increment(long l) {
        return of(p -> p instanceof Long ? (Object) ((Long) p + l)
                : p instanceof Number ? (Object) (((Number) p).doubleValue() + l) : (Object) l);
    }

    public static FieldValue increment(double d) {
        return of(p -> (p instanceof Number ? ((Number) p).doubleValue() : 0) + d);
    }

    public static FieldValue arrayUnion(Object... elements) {
        return of(p -> {
            List<Object> out = p instanceof List ? new ArrayList<>((List<?>) p) : new ArrayList<>();
            for (Object e : elements) {
                Object v = LocalFirestore.toPlain(e);
                if (!out.contains(v)) out.add(v);
            }
            return out;
        });
    }

    public static FieldValue arrayRemove(Object... elements) {
        return of(p -> {
            List<Object> out = p instanceof List ? new ArrayList<>((List<?>) p) : new ArrayList<>();
            for (Object e : Arrays.asList(elements)) out.remove(LocalFirestore.toPlain(e));
            return out;
        });
    }
}
