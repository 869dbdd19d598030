/*
 * Reads typed values out of one Gson object. find resolves the keys, and each typed getter checks
 * the JSON primitive kind before converting. getObjects and getStrings start from getArray and
 * keep only elements of the wanted kind. A JSON null counts the same as a missing key.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Read-only view over one Gson JSON object. Each getter takes keys and uses the first one present, so
 * callers can list alternative names. A value of the wrong type yields null (an empty list for
 * arrays) instead of throwing.
 */
public final class JsonWrapper {
    /**
     * The wrapped object, which these methods only read and never modify.
     */
    public final JsonObject jsonObject;

    public JsonWrapper(JsonObject objectNode) {
        Intrinsics.checkNotNullParameter(objectNode, "obj");
        this.jsonObject = objectNode;
    }

    /**
     * A missing key or a non-array value gives an empty list, and toList returns a new list of the
     * array's elements.
     */
    public final List<JsonElement> getArray(String... keys) {
        JsonArray arrayNode;
        Intrinsics.checkNotNullParameter(keys, "keys");
        JsonElement element = find(Arrays.copyOf(keys, keys.length));
        if (element instanceof JsonArray) {
            arrayNode = element.getAsJsonArray();
        } else {
            arrayNode = null;
        }
        JsonArray result = arrayNode;
        if (result == null) {
            result = new JsonArray();
        }
        return CollectionsKt.toList(result);
    }

    /**
     * Booleans come back as they are, and numbers map 0 to false and any other value to true, for
     * example 2.5 gives true; strings such as "true" give null.
     */
    public final Boolean getBoolean(String... keys) {
        Boolean asBoolean;
        JsonElement element = find(Arrays.copyOf(keys, keys.length));
        JsonPrimitive primitive = element instanceof JsonPrimitive ? element.getAsJsonPrimitive() : null;
        if (primitive != null) {
            if (primitive.isBoolean()) {
                asBoolean = primitive.getAsBoolean();
            } else if (primitive.isNumber()) {
                asBoolean = !(primitive.getAsDouble() == 0.0);
            } else {
                asBoolean = null;
            }
            return asBoolean;
        }
        return null;
    }

    /**
     * A missing key or a non-object value gives null rather than an empty wrapper.
     */
    public final JsonWrapper getObject(String... keys) {
        JsonElement element = find(Arrays.copyOf(keys, keys.length));
        JsonWrapper wrapper = null;
        if (element instanceof JsonObject) {
            wrapper = new JsonWrapper(element.getAsJsonObject());
        }
        return wrapper;
    }

    /**
     * Keeps only object elements in their original order, so [{...}, 3, {...}] yields two wrappers
     * and the number is dropped.
     */
    public final ArrayList<JsonWrapper> getObjects(String... keys) {
        Iterable array = getArray(Arrays.copyOf(keys, keys.length));
        ArrayList arrayList = new ArrayList();
        Iterator it = array.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((JsonElement) next) instanceof JsonObject) {
                arrayList.add(next);
            }
        }
        ArrayList<JsonWrapper> arrayList2 = new ArrayList<>(arrayList.size());
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(new JsonWrapper(((JsonElement) it2.next()).getAsJsonObject()));
        }
        return arrayList2;
    }

    /**
     * String values are trimmed and then parsed, so " 2.5 " gives 2.5 and "abc" gives null.
     */
    public final Double getDouble(String... keys) {
        JsonElement element = find(Arrays.copyOf(keys, keys.length));
        JsonPrimitive primitive = element instanceof JsonPrimitive ? element.getAsJsonPrimitive() : null;
        if (primitive != null) {
            if (primitive.isNumber()) {
                return Double.valueOf(primitive.getAsDouble());
            }
            if (primitive.isString()) {
                return StringsKt.toDoubleOrNull(StringsKt.trim(primitive.getAsString()).toString());
            }
        }
        return null;
    }

    public final Integer getInteger(String... keys) {
        JsonElement element = find(Arrays.copyOf(keys, keys.length));
        JsonPrimitive primitive = element instanceof JsonPrimitive ? element.getAsJsonPrimitive() : null;
        if (primitive != null) {
            if (primitive.isNumber()) {
                // Numbers pass through a double and are truncated toward zero, so 3.9 gives 3 and
                // -3.9 gives -3; by Java narrowing, values beyond the int range clamp to its
                // limits.
                return Integer.valueOf((int) primitive.getAsDouble());
            }
            if (primitive.isString()) {
                // A string such as "3.9" is not a valid int, so it gives null rather than 3.
                return StringsKt.toIntOrNull(StringsKt.trim(primitive.getAsString()).toString());
            }
        }
        return null;
    }

    /**
     * Only string primitives containing a non-whitespace character are returned, so a number gives
     * null here, unlike getPrimitiveString.
     */
    public final String getNonBlankString(String... keys) {
        String value = null;
        JsonElement element = find(Arrays.copyOf(keys, keys.length));
        JsonPrimitive primitive = element instanceof JsonPrimitive ? element.getAsJsonPrimitive() : null;
        if (primitive != null) {
            if ((primitive.isString()) && !StringsKt.isBlank(primitive.getAsString())) {
                value = primitive.getAsString();
            }
        }
        return value;
    }

    /**
     * Strings and numbers both come back as text, for example 42 gives "42", while booleans give
     * null.
     */
    public final String getPrimitiveString(String... keys) {
        String value = null;
        JsonElement element = find(Arrays.copyOf(keys, keys.length));
        JsonPrimitive primitive = element instanceof JsonPrimitive ? element.getAsJsonPrimitive() : null;
        if (primitive != null) {
            if (primitive.isString() || primitive.isNumber()) {
                value = primitive.getAsString();
            }
        }
        return value;
    }

    /**
     * Only string elements are kept, so numbers and booleans in the array are skipped.
     */
    public final ArrayList<String> getStrings(String... keys) {
        Iterable array = getArray(Arrays.copyOf(keys, keys.length));
        ArrayList arrayList = new ArrayList();
        Iterator it = array.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            JsonElement element = (JsonElement) next;
            if ((element instanceof JsonPrimitive) && element.getAsJsonPrimitive().isString()) {
                arrayList.add(next);
            }
        }
        ArrayList<String> arrayList2 = new ArrayList<>(arrayList.size());
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((JsonElement) it2.next()).getAsString());
        }
        return arrayList2;
    }

    /**
     * Keys are tried in the order given, each first as written and then in its snake form, and the
     * first non-null element wins; with no keys, the result is null.
     */
    public final JsonElement find(String... keys) {
        JsonElement element;
        Intrinsics.checkNotNullParameter(keys, "keys");
        for (String key : keys) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Also tries the snake_case form of each camelCase key.
            StringBuilder sb = new StringBuilder();
            int length = key.length();
            for (int i = 0; i < length; i++) {
                char charAt = key.charAt(i);
                // An uppercase letter gets an underscore only when something precedes it, so
                // "userId" becomes "user_id" and "URL" becomes "U_r_l"; a key with no capitals is
                // looked up twice under the same name.
                if (Character.isUpperCase(charAt) && sb.length() > 0) {
                    sb.append('_');
                    charAt = Character.toLowerCase(charAt);
                }
                sb.append(charAt);
            }
            for (String candidate : Arrays.asList(key, sb.toString())) {
                element = this.jsonObject.get(candidate);
                if (element != null && !element.isJsonNull()) {
                    return element;
                }
            }
        }
        return null;
    }
}
