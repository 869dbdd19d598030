package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Read-only view over one JSON object. Each getter takes keys and uses the first one present, so
 * callers can list alternative names. A value of the wrong type yields null (an empty list for
 * arrays) instead of throwing.
 */
public final class JsonWrapper {
    public final JsonObjectNode jsonObject;

    public JsonWrapper(JsonObjectNode objectNode) {
        Intrinsics.checkNotNullParameter(objectNode, "obj");
        this.jsonObject = objectNode;
    }

    /**
     * Never returns null: a missing key, a JSON null or a non-array value all give an empty list.
     */
    public final List getArray(String... keys) {
        JsonArrayNode arrayNode;
        Intrinsics.checkNotNullParameter(keys, "keys");
        JsonNode element = find(Arrays.copyOf(keys, keys.length));
        if (element instanceof JsonArrayNode) {
            arrayNode = element.getAsArray();
        } else {
            arrayNode = null;
        }
        JsonArrayNode result = arrayNode;
        if (result == null) {
            result = new JsonArrayNode();
        }
        return CollectionsKt.toList(result);
    }

    public final Boolean getBoolean(String... keys) {
        Boolean asBoolean;
        JsonNode element = find(Arrays.copyOf(keys, keys.length));
        JsonPrimitiveNode primitive = element instanceof JsonPrimitiveNode ? element.getAsPrimitive() : null;
        if (primitive != null) {
            if (primitive.value instanceof Boolean) {
                asBoolean = primitive.getAsBoolean();
            } else if (primitive.value instanceof Number) {
                // Numbers map to false only when they equal 0.0, so 2 and -1 give true. A string
                // such as "true" gives null.
                asBoolean = !(primitive.getAsDouble() == 0.0);
            } else {
                asBoolean = null;
            }
            return asBoolean;
        }
        return null;
    }

    public final JsonWrapper getObject(String... keys) {
        JsonNode element = find(Arrays.copyOf(keys, keys.length));
        JsonWrapper wrapper = null;
        if (element instanceof JsonObjectNode) {
            wrapper = new JsonWrapper(element.getAsObject());
        }
        return wrapper;
    }

    /**
     * Elements that are not objects are silently dropped, so [{...}, 3, null] yields a single
     * wrapper.
     */
    public final ArrayList getObjects(String... keys) {
        Iterable array = getArray(Arrays.copyOf(keys, keys.length));
        ArrayList arrayList = new ArrayList();
        Iterator it = array.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((JsonNode) next) instanceof JsonObjectNode) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionMapper.sizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(new JsonWrapper(((JsonNode) it2.next()).getAsObject()));
        }
        return arrayList2;
    }

    public final Double getDouble(String... keys) {
        JsonNode element = find(Arrays.copyOf(keys, keys.length));
        JsonPrimitiveNode primitive = element instanceof JsonPrimitiveNode ? element.getAsPrimitive() : null;
        if (primitive != null) {
            Object value = primitive.value;
            if (value instanceof Number) {
                return Double.valueOf(primitive.getAsDouble());
            }
            if (value instanceof String) {
                // The string is trimmed before parsing.
                return DecimalParser.parseDoubleOrNull(StringsKt.trim(primitive.getAsString()).toString());
            }
        }
        return null;
    }

    public final Integer getInteger(String... keys) {
        JsonNode element = find(Arrays.copyOf(keys, keys.length));
        JsonPrimitiveNode primitive = element instanceof JsonPrimitiveNode ? element.getAsPrimitive() : null;
        if (primitive != null) {
            Object value = primitive.value;
            if (value instanceof Number) {
                // The cast truncates toward zero: 3.9 becomes 3 and -3.9 becomes -3. Values beyond
                // the int range saturate at Integer.MAX_VALUE or MIN_VALUE, and NaN becomes 0.
                return Integer.valueOf((int) primitive.getAsDouble());
            }
            if (value instanceof String) {
                return Parser2.parseIntOrNull(StringsKt.trim(primitive.getAsString()).toString());
            }
        }
        return null;
    }

    public final String getNonBlankString(String... keys) {
        String str = null;
        JsonNode element = find(Arrays.copyOf(keys, keys.length));
        JsonPrimitiveNode primitive = element instanceof JsonPrimitiveNode ? element.getAsPrimitive() : null;
        if (primitive != null) {
            // Blank strings count as absent, so callers never get "" or whitespace back.
            if ((primitive.value instanceof String) && !StringsKt.isBlank(primitive.getAsString())) {
                str = primitive.getAsString();
            }
        }
        return str;
    }

    public final String getPrimitiveString(String... keys) {
        String str = null;
        JsonNode element = find(Arrays.copyOf(keys, keys.length));
        JsonPrimitiveNode primitive = element instanceof JsonPrimitiveNode ? element.getAsPrimitive() : null;
        if (primitive != null) {
            Object obj = primitive.value;
            // Numbers are returned in string form. Booleans give null.
            if ((obj instanceof String) || (obj instanceof Number)) {
                str = primitive.getAsString();
            }
        }
        return str;
    }

    public final ArrayList getStrings(String... keys) {
        Iterable array = getArray(Arrays.copyOf(keys, keys.length));
        ArrayList arrayList = new ArrayList();
        Iterator it = array.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            JsonNode element = (JsonNode) next;
            // Only string elements are kept. Numbers are dropped here, unlike in
            // getPrimitiveString.
            if ((element instanceof JsonPrimitiveNode) && (element.getAsPrimitive().value instanceof String)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionMapper.sizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((JsonNode) it2.next()).getAsString());
        }
        return arrayList2;
    }

    /**
     * Keys are tried in order. Each key is tried as given, then in snake_case form. A key whose
     * value is JSON null is skipped as if absent. Returns null when nothing matches.
     */
    public final JsonNode find(String... keys) {
        JsonNode element;
        Intrinsics.checkNotNullParameter(keys, "keys");
        for (String key : keys) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Also tries the snake_case form of each camelCase key.
            StringBuilder sb = new StringBuilder();
            int length = key.length();
            for (int i = 0; i < length; i++) {
                char charAt = key.charAt(i);
                // A leading capital gets no underscore and keeps its case. Each later capital
                // becomes "_" plus its lower-case form: "userId" gives "user_id" and "URL" gives
                // "U_r_l". A key with no capitals is looked up twice under the same name.
                if (Character.isUpperCase(charAt) && sb.length() > 0) {
                    sb.append('_');
                    charAt = Character.toLowerCase(charAt);
                }
                sb.append(charAt);
            }
            for (String candidate : (List<String>) ListUtils.asList(new String[]{key, sb.toString()})) {
                element = this.jsonObject.get(candidate);
                if (element != null && !(element instanceof JsonNullNode)) {
                    return element;
                }
            }
        }
        return null;
    }
}
