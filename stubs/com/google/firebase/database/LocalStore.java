// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which is not
// served here. Written from the app's calls. This class keeps the whole tree in memory and in one JSON file
// under the app's files dir, and tells the registered listeners of every write.
package com.google.firebase.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LocalStore {
    /**
     * Gson maps every non-static, non-transient field by reflection, private ones included, and
     * ignores getters and setters, while the real client maps public fields and getter/setter
     * pairs; here the Exclude mark counts only on fields, and only when writing.
     */
    static final Gson GSON = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
        public boolean shouldSkipField(FieldAttributes f) { return f.getAnnotation(Exclude.class) != null; }
        public boolean shouldSkipClass(Class<?> c) { return false; }
    }).create();
    private static LocalStore instance;

    final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private File file;

    static final class Registration {
        final Query query;
        final ValueEventListener value;
        final ChildEventListener child;
        final boolean once;
        Map<String, Object> lastChildren;

        Registration(Query query, ValueEventListener value, ChildEventListener child, boolean once) {
            this.query = query;
            this.value = value;
            this.child = child;
            this.once = once;
        }
    }

    /** One store per application: a new application (a new run) reads its own file. */
    static synchronized LocalStore get() {
        Context context = appContext();
        if (instance == null || instance.owner != context) {
            instance = new LocalStore(context);
        }
        return instance;
    }

    private final Context owner;

    private LocalStore(Context context) {
        owner = context;
        if (context != null) {
            file = new File(new File(context.getFilesDir(), "firebase-local"), "realtime-database.json");
            if (file.exists()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    byte[] data = in.readAllBytes();
                    Map<String, Object> read = toPlainMap(GSON.fromJson(new String(data, StandardCharsets.UTF_8), JsonObject.class));
                    if (read != null) root.putAll(read);
                } catch (Exception ignored) {
                }
            }
        }
    }

    static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- tree access ----

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/")) {
            if (!p.isEmpty()) parts.add(p);
        }
        return parts;
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String p : split(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(p);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        List<String> parts = split(path);
        Object plain = toPlain(value);
        if (parts.isEmpty()) {
            root.clear();
            if (plain instanceof Map) root.putAll((Map<String, Object>) plain);
        } else {
            Map<String, Object> node = root;
            for (int i = 0; i < parts.size() - 1; i++) {
                Object next = node.get(parts.get(i));
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(parts.get(i), next);
                }
                node = (Map<String, Object>) next;
            }
            if (plain == null) node.remove(parts.get(parts.size() - 1));
            else node.put(parts.get(parts.size() - 1), plain);
            prune(root, parts, 0);
        }
        save();
        notifyListeners(path);
    }

    @SuppressWarnings("unchecked")
    private static boolean prune(Map<String, Object> node, List<String> parts, int i) {
        if (i < parts.size()) {
            Object next = node.get(parts.get(i));
            if (next instanceof Map && prune((Map<String, Object>) next, parts, i + 1)) {
                node.remove(parts.get(i));
            }
        }
        return node.isEmpty();
    }

    private void save() {
        if (file == null) return;
        try {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(GSON.toJson(root).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception ignored) {
        }
    }

    // ---- listeners ----

    synchronized void add(Registration r) {
        registrations.add(r);
        if (r.child != null) {
            r.lastChildren = r.query.children(read(r.query.path));
            final Map<String, Object> initial = r.lastChildren;
            main.post(() -> {
                String prev = null;
                for (Map.Entry<String, Object> e : initial.entrySet()) {
                    r.child.onChildAdded(new DataSnapshot(r.query.ref().child(e.getKey()), e.getValue()), prev);
                    prev = e.getKey();
                }
            });
        } else {
            fire(r);
        }
    }

    synchronized void remove(Query query, Object listener) {
        registrations.removeIf(r -> (listener == null || r.value == listener || r.child == listener)
                && (query == null || r.query.path.equals(query.path)));
    }

    /**
     * Nothing here ever calls onCancelled, which the real client calls when the server refuses the
     * read.
     */
    private void fire(Registration r) {
        final DataSnapshot snapshot = r.query.snapshot(read(r.query.path));
        if (r.once) registrations.remove(r);
        main.post(() -> r.value.onDataChange(snapshot));
    }

    private static boolean related(String a, String b) {
        String x = "/" + String.join("/", split(a)) + "/";
        String y = "/" + String.join("/", split(b)) + "/";
        return x.startsWith(y) || y.startsWith(x);
    }

    private void notifyListeners(String path) {
        // Children keep the order in which they were first written, not the key order the real
        // client reports, so the previous-sibling key passed along follows write order, and
        // onChildMoved is never called.
        for (Registration r : new ArrayList<>(registrations)) {
            if (!related(path, r.query.path)) continue;
            if (r.value != null) {
                fire(r);
                continue;
            }
            Map<String, Object> before = r.lastChildren;
            Map<String, Object> after = r.query.children(read(r.query.path));
            r.lastChildren = after;
            main.post(() -> {
                for (Map.Entry<String, Object> e : before.entrySet()) {
                    if (!after.containsKey(e.getKey())) {
                        r.child.onChildRemoved(new DataSnapshot(r.query.ref().child(e.getKey()), e.getValue()));
                    }
                }
                String prev = null;
                for (Map.Entry<String, Object> e : after.entrySet()) {
                    DataSnapshot s = new DataSnapshot(r.query.ref().child(e.getKey()), e.getValue());
                    if (!before.containsKey(e.getKey())) r.child.onChildAdded(s, prev);
                    else if (!String.valueOf(before.get(e.getKey())).equals(String.valueOf(e.getValue()))) r.child.onChildChanged(s, prev);
                    prev = e.getKey();
                }
            });
        }
    }

    // ---- value conversion: the tree holds only Map, String, Long, Double and Boolean ----

    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) out.put(e.getKey(), copy(e.getValue()));
            return out;
        }
        return node;
    }

    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Character || value instanceof Enum) return value.toString();
        return fromJson(GSON.toJsonTree(value));
    }

    private static Map<String, Object> toPlainMap(JsonObject object) {
        Object plain = fromJson(object);
        return plain instanceof Map ? castMap(plain) : null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> c : ((JsonObject) e).entrySet()) {
                Object v = fromJson(c.getValue());
                if (v != null) out.put(c.getKey(), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (e.isJsonArray()) {
            Map<String, Object> out = new LinkedHashMap<>();
            JsonArray a = (JsonArray) e;
            for (int i = 0; i < a.size(); i++) {
                Object v = fromJson(a.get(i));
                if (v != null) out.put(String.valueOf(i), v);
            }
            return out.isEmpty() ? null : out;
        }
        JsonPrimitive p = (JsonPrimitive) e;
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) return p.getAsLong();
            return d;
        }
        return p.getAsString();
    }

    /** The value as the app sees it: maps whose keys are 0..n-1 read back as lists. */
    @SuppressWarnings("unchecked")
    static Object toApp(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = (Map<String, Object>) node;
        // A map reads back as a list only when its keys are exactly 0..n-1 in that order; the real
        // client also turns mostly filled integer-keyed maps into lists with null gaps, so
        // {"0":a,"2":b} is a list there but stays a map here.
        boolean list = !map.isEmpty();
        int i = 0;
        for (String k : map.keySet()) {
            if (!k.equals(String.valueOf(i++))) {
                list = false;
                break;
            }
        }
        if (list) {
            List<Object> out = new ArrayList<>();
            for (Object v : map.values()) out.add(toApp(v));
            return out;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), toApp(e.getValue()));
        return out;
    }

    static <T> T convert(Object node, Type type) {
        if (node == null) return null;
        return GSON.fromJson(GSON.toJsonTree(toApp(node)), type);
    }

}
