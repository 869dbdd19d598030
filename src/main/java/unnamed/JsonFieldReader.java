/*
 * Reads typed fields from one JSON object and turns each missing or mistyped field into an error
 * whose message starts with a dotted location, such as path.key, or path.key[] for array elements.
 * Required getters go through getValue, which fails on an absent key. The optional getters differ:
 * optString treats an absent key as null, while optInt and getStringOrNull return null only for an
 * explicit JSON null. Object, number and string conversion goes to AppUtils8 with the same
 * location string.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;

/**
 * Đọc field JSON có kiểm kiểu; lỗi ném ra kèm đường dẫn của field.
 */
public final class JsonFieldReader {
    /**
     * Whole-string match for an optional minus sign followed by 0 or by one to nineteen digits
     * with no leading zero: "-12" and "0" match, "007" and "+5" do not.
     */
    public static final kotlin.text.Regex INT_PATTERN = new kotlin.text.Regex("-?(0|[1-9][0-9]{0,18})");
    public final JsonMap root;
    /**
     * Location prefix used in every error message built here.
     */
    public final String path;

    public JsonFieldReader(JsonMap jsonMap, String where) {
        Intrinsics.checkNotNullParameter(where, "where");
        this.root = jsonMap;
        this.path = where;
    }

    public final JsonValue2 getValue(String key) {
        JsonValue2 jsonValue2 = this.root.content.get(key);
        // Whether or not failWith throws, the throw null after it ends this branch with an
        // exception, so getValue never returns null.
        if (jsonValue2 == null) {
            UiHelpers.failWith(this.path + "." + key + ": thiếu");
            throw null;
        }
        return jsonValue2;
    }

    public final JsonFieldReader getChild(String key) {
        Intrinsics.checkNotNullParameter(key, "name");
        // Nested readers carry the extended location, so a reader at "resp" asked for "user"
        // passes "resp.user" to asObject.
        return AppUtils8.asObject(getValue(key), this.path + "." + key);
    }

    public final List getArray(String key) {
        JsonValue2 value = getValue(key);
        JsonArrayNode jsonArrayNode = value instanceof JsonArrayNode ? (JsonArrayNode) value : null;
        if (jsonArrayNode != null) {
            return jsonArrayNode.items;
        }
        UiHelpers.failWith(this.path + "." + key + ": không phải mảng");
        throw null;
    }

    public final Set entries() {
        return this.root.content.entrySet();
    }

    public final boolean getBoolean(String key) {
        JsonValue2 value = getValue(key);
        JsonBoolNode jsonBoolNode = value instanceof JsonBoolNode ? (JsonBoolNode) value : null;
        if (jsonBoolNode != null) {
            return jsonBoolNode.value;
        }
        UiHelpers.failWith(this.path + "." + key + ": không phải bool");
        throw null;
    }

    public final long getLong(String key, LongRange range) {
        return AppUtils8.parseLongValue(getValue(key), this.path + "." + key, range);
    }

    public final int getInt(String key, IntRange range) {
        // The int range is widened to a long range so parsing and the range check go through
        // getLong; the result is narrowed back to int.
        return (int) getLong(key, new LongRange(range.getFirst(), range.getLast()));
    }

    public final boolean isNull(String key) {
        // True only for the null marker; an absent key gives false.
        return this.root.content.get(key) == JsonNullMarker.INSTANCE;
    }

    public final String readString(String key) {
        return AppUtils8.asString(getValue(key), this.path + "." + key);
    }

    public final String getString(kotlin.text.Regex formatterSpec, String key) {
        Intrinsics.checkNotNullParameter(formatterSpec, "pattern");
        String readString = readString(key);
        checkPattern(formatterSpec, readString, key);
        return readString;
    }

    public final List getStringList(final kotlin.text.Regex pattern, String key) {
        List<JsonValue2> array = getArray(key);
        // Every element is converted first, with location key[], then checked against the pattern
        // when one is given; an empty array yields an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(array, 10));
        for (JsonValue2 jsonValue2 : array) {
            arrayList.add(AppUtils8.asString(jsonValue2, this.path + "." + key + "[]"));
        }
        if (pattern != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                checkPattern(pattern, (String) it.next(), key);
            }
        }
        return CollectionsKt.toList(arrayList);
    }

    public final void checkPattern(kotlin.text.Regex formatterSpec, String str, String str2) {
        // Regex.matches requires the whole string to match, not just a part of it.
        if (formatterSpec.matches(str)) {
            return;
        }
        UiHelpers.failWith(this.path + "." + str2 + ": không khớp pattern");
        throw null;
    }

    public final String optString(kotlin.text.Regex formatterSpec, String key) {
        // An absent key yields null; a present key is read and, if a pattern is given, checked.
        if (!this.root.content.containsKey(key)) {
            return null;
        }
        String readString = readString(key);
        if (formatterSpec != null) {
            checkPattern(formatterSpec, readString, key);
        }
        return readString;
    }

    public final Integer optInt(String key, IntRange range) {
        // An absent key is not null here, so it still fails in getValue by way of getInt.
        if (isNull(key)) {
            return null;
        }
        return Integer.valueOf(getInt(key, range));
    }

    public final String getStringOrNull(kotlin.text.Regex formatterSpec, String key) {
        if (isNull(key)) {
            return null;
        }
        String readString = readString(key);
        if (formatterSpec != null) {
            checkPattern(formatterSpec, readString, key);
        }
        return readString;
    }
}
