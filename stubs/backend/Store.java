/*
 * Stands in for the app's backend database: named collections of JSON objects, kept in memory,
 * seeded from seed.json and seed-*.json (see seeded()) and changed
 * by the server's routes. Each collection has an id field ("id" unless seed.json's "idKeys" names
 * another); insert() gives a new item an id when it has none.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, String> idKeys = new LinkedHashMap<>();

    /**
     * A store holding the data of seed.json and of each seed-*.json beside it (a feature's own
     * data), read from the class path when it holds them, else from stubs/backend/.
     */
    public static Store seeded() throws IOException {
        Store store = new Store();
        Path dir = Path.of("stubs", "backend");
        URL seed = Store.class.getResource("seed.json");
        if (seed != null && seed.getProtocol().equals("file")) {
            try {
                dir = Path.of(seed.toURI()).getParent();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        } else if (seed != null) {
            try (Reader in = new InputStreamReader(seed.openStream(), StandardCharsets.UTF_8)) {
                store.load(in);
            }
            return store;
        }
        List<Path> files = new ArrayList<>();
        files.add(dir.resolve("seed.json"));
        try (DirectoryStream<Path> more = Files.newDirectoryStream(dir, "seed-*.json")) {
            more.forEach(files::add);
        }
        for (Path file : files) {
            try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                store.load(in);
            }
        }
        return store;
    }

    /** Adds the collections of a seed object: {"idKeys": {...}, "collections": {name: [items]}}. */
    public synchronized void load(JsonObject seed) {
        if (seed.has("idKeys")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("idKeys").entrySet()) {
                idKeys.put(e.getKey(), e.getValue().getAsString());
            }
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("collections").entrySet()) {
            for (JsonElement item : e.getValue().getAsJsonArray()) insert(e.getKey(), item.getAsJsonObject());
        }
    }

    public synchronized void load(Reader seed) {
        load(JsonParser.parseReader(seed).getAsJsonObject());
    }

    public String idKey(String collection) {
        return idKeys.getOrDefault(collection, "id");
    }

    private List<JsonObject> items(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** Copies of the items that pass the test, in stored order. */
    public synchronized List<JsonObject> list(String collection, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items(collection)) if (test.test(item)) out.add(item.deepCopy());
        return out;
    }

    public List<JsonObject> list(String collection) {
        return list(collection, item -> true);
    }

    /** A copy of the item with this id, or null. */
    public synchronized JsonObject find(String collection, String id) {
        JsonObject item = findLive(collection, id);
        return item == null ? null : item.deepCopy();
    }

    /** A copy of the first item whose field has this value, or null. */
    public synchronized JsonObject findBy(String collection, String field, String value) {
        for (JsonObject item : items(collection)) {
            if (value != null && value.equals(text(item, field))) return item.deepCopy();
        }
        return null;
    }

    private JsonObject findLive(String collection, String id) {
        String key = idKey(collection);
        for (JsonObject item : items(collection)) if (id != null && id.equals(text(item, key))) return item;
        return null;
    }

    /** Stores a copy of the item, with a new id when it has none; returns the stored copy. */
    public synchronized JsonObject insert(String collection, JsonObject item) {
        JsonObject copy = item.deepCopy();
        String key = idKey(collection);
        if (text(copy, key) == null || findLive(collection, text(copy, key)) != null) {
            copy.addProperty(key, UUID.randomUUID().toString());
        }
        items(collection).add(copy);
        return copy.deepCopy();
    }

    /** Sets the given fields on the item with this id (its id stays); null when there is none. */
    public synchronized JsonObject update(String collection, String id, JsonObject fields) {
        JsonObject item = findLive(collection, id);
        if (item == null) return null;
        String key = idKey(collection);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals(key)) item.add(e.getKey(), e.getValue().deepCopy());
        }
        return item.deepCopy();
    }

    public synchronized boolean delete(String collection, String id) {
        JsonObject item = findLive(collection, id);
        return item != null && items(collection).remove(item);
    }

    /** Removes every item that passes the test; returns how many. */
    public synchronized int deleteAll(String collection, Predicate<JsonObject> test) {
        int before = items(collection).size();
        items(collection).removeIf(test);
        return before - items(collection).size();
    }

    /** A field as text (numbers and booleans too), or null. */
    public static String text(JsonObject item, String field) {
        JsonElement e = item.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
