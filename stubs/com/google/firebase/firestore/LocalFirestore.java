// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which is not served here. Written
// from the app's calls. This class keeps every document in memory and in one JSON file under the app's files
// dir, and tells the registered snapshot listeners of every write.
package com.google.firebase.firestore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.firebase.Timestamp;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class LocalFirestore {
    /**
     * Objects are mapped by their fields through Gson, private ones included, and getters are
     * ignored, while the real client maps public fields and getters; the Exclude mark counts only
     * on fields and only when writing.
     */
    static final Gson GSON = new GsonBuilder()
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
                public boolean shouldSkipField(FieldAttributes f) { return f.getAnnotation(Exclude.class) != null; }
                public boolean shouldSkipClass(Class<?> c) { return false; }
            })
            .setFieldNamingStrategy(f -> f.getAnnotation(PropertyName.class) != null ? f.getAnnotation(PropertyName.class).value() : f.getName())
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, t, c) -> new Date(json.getAsLong()))
            .registerTypeAdapter(Timestamp.class, (JsonDeserializer<Timestamp>) (json, t, c) -> new Timestamp(new Date(json.getAsLong())))
            .create();
    private static final String TIMESTAMP = "__timestamp_seconds";
    private static final String NANOS = "__timestamp_nanos";
    private static LocalFirestore instance;

    /** Document path ("col/doc/sub/doc") to its fields. */
    final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    final List<Runnable> listeners = new ArrayList<>();
    final Handler main = new Handler(Looper.getMainLooper());
    private File file;

    /** One store per application: a new application (a new run) reads its own file. */
    static synchronized LocalFirestore get() {
        Context context = null;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception ignored) {
        }
        if (instance == null || instance.owner != context) instance = new LocalFirestore(context);
        return instance;
    }

    private final Context owner;

    @SuppressWarnings("unchecked")
    private LocalFirestore(Context context) {
        owner = context;
        if (context == null) return;
        file = new File(new File(context.getFilesDir(), "firebase-local"), "firestore.json");
        if (!file.exists()) return;
        try (FileInputStream in = new FileInputStream(file)) {
            JsonObject all = GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                docs.put(e.getKey(), (Map<String, Object>) fromStored(GSON.fromJson(e.getValue(), Object.class)));
            }
        } catch (Exception ignored) {
        }
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> d = docs.get(path);
        return d == null ? null : new LinkedHashMap<>(d);
    }

    /** Documents directly in the collection at this path. */
    synchronized Map<String, Map<String, Object>> collection(String path) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        String prefix = path + "/";
        for (Map.Entry<String, Map<String, Object>> e : docs.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            if (e.getKey().indexOf('/', prefix.length()) < 0) out.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Map<String, Object> fields, boolean merge) {
        // With merge, a top-level map value replaces the stored map instead of merging into it:
        // stored {a:{x:1}} merged with {a:{y:2}} gives {a:{y:2}} here, but {a:{x:1,y:2}} in the
        // real client.
        Map<String, Object> doc = merge && docs.containsKey(path) ? docs.get(path) : new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            setField(doc, e.getKey(), e.getValue());
        }
        docs.put(path, doc);
        changed();
    }

    synchronized void delete(String path) {
        docs.remove(path);
        changed();
    }

    @SuppressWarnings("unchecked")
    private static void setField(Map<String, Object> doc, String fieldPath, Object value) {
        // Dots always split the key into nested fields, so set with a key "a.b" writes a nested a
        // then b; the real client treats dots as paths only in update and stores a literal "a.b"
        // field on set.
        String[] parts = fieldPath.split("\\.");
        Map<String, Object> node = doc;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = node.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(parts[i], next);
            }
            node = (Map<String, Object>) next;
        }
        String last = parts[parts.length - 1];
        node.put(last, toPlain(value));
    }

    @SuppressWarnings("unchecked")
    static Object getField(Map<String, Object> doc, String fieldPath) {
        Object node = doc;
        for (String p : fieldPath.split("\\.")) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(p) : null;
        }
        return node;
    }

    private void changed() {
        save();
        for (Runnable r : new ArrayList<>(listeners)) main.post(r);
    }

    synchronized void addListener(Runnable r) {
        listeners.add(r);
        main.post(r);
    }

    synchronized void removeListener(Runnable r) {
        listeners.remove(r);
    }

    private void save() {
        if (file == null) return;
        try {
            file.getParentFile().mkdirs();
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) out.put(e.getKey(), toStored(e.getValue()));
            try (FileOutputStream o = new FileOutputStream(file)) {
                o.write(GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception ignored) {
        }
    }

    // ---- values: Map, List, String, Long, Double, Boolean, Timestamp ----

    @SuppressWarnings("unchecked")
    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp) return value;
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Character || value instanceof Enum) return value.toString();
        // A reference is stored as its path string and reads back as a String, where the real
        // client keeps a reference value.
        if (value instanceof DocumentReference) return ((DocumentReference) value).getPath();
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), toPlain(e.getValue()));
            }
            return out;
        }
        if (value instanceof Iterable) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Iterable<?>) value) out.add(toPlain(o));
            return out;
        }
        if (value.getClass().isArray() && value instanceof Object[]) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Object[]) value) out.add(toPlain(o));
            return out;
        }
        return normalize(GSON.fromJson(GSON.toJsonTree(value), Object.class));
    }

    /** Gson reads every number as a Double: integral ones become Long again. */
    @SuppressWarnings("unchecked")
    private static Object normalize(Object o) {
        if (o instanceof Double) {
            double d = (Double) o;
            return d == Math.rint(d) && Math.abs(d) < 9.0e15 ? (Object) (long) d : o;
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) out.put(e.getKey(), normalize(e.getValue()));
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : (List<Object>) o) out.add(normalize(v));
            return out;
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    private static Object toStored(Object o) {
        if (o instanceof Timestamp) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(TIMESTAMP, ((Timestamp) o).getSeconds());
            m.put(NANOS, ((Timestamp) o).getNanoseconds());
            return m;
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) out.put(e.getKey(), toStored(e.getValue()));
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : (List<Object>) o) out.add(toStored(v));
            return out;
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    private static Object fromStored(Object o) {
        o = normalize(o);
        if (o instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (m.containsKey(TIMESTAMP)) {
                return new Timestamp(((Number) m.get(TIMESTAMP)).longValue(), ((Number) m.get(NANOS)).intValue());
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), fromStored(e.getValue()));
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : (List<Object>) o) out.add(fromStored(v));
            return out;
        }
        return o;
    }

    /** A document's fields as an object of the app's type. Timestamps go to Date or Timestamp fields alike. */
    static <T> T toObject(Map<String, Object> fields, Type type) {
        if (fields == null) return null;
        return GSON.fromJson(GSON.toJsonTree(forGson(fields)), type);
    }

    @SuppressWarnings("unchecked")
    private static Object forGson(Object o) {
        // Only milliseconds pass: the nanoseconds below a millisecond are dropped on the way into
        // the app's object, which the real client keeps for Timestamp fields.
        if (o instanceof Timestamp) return ((Timestamp) o).toDate().getTime();
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) out.put(e.getKey(), forGson(e.getValue()));
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : (List<Object>) o) out.add(forGson(v));
            return out;
        }
        return o;
    }

    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Timestamp) return ((Timestamp) a).compareTo((Timestamp) b);
        if (a instanceof String) return ((String) a).compareTo((String) b);
        // Maps, lists and every other type tie here and compare as equal, whereas the real
        // ordering places bytes, references, geo points, arrays and maps in separate ranks and
        // orders values within them.
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}
