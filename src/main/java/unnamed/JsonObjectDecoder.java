/*
 * Decodes a JSON object as a flat run of key and value entries. With n keys it yields 2n element
 * indexes: even ones stand for a key and odd ones for its value. q advances position and returns
 * -1 past the last index, and R maps index i to the key at i / 2. F returns the key as a string
 * primitive or looks up its value, depending on the parity of position.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JsonObjectDecoder extends qc7 {
    public final JsonMap jsonObject;
    public final List keys;
    public final int elementsCount;
    public int position;

    public JsonObjectDecoder(JsonFormat json, JsonMap jsonObject) {
        super(json, jsonObject, null, 12);
        this.jsonObject = jsonObject;
        this.keys = CollectionsKt.toList(jsonObject.content.keySet());
        // Example: keys a and b give 4 indexes. 0 is key a, 1 is the value of a, 2 is key b and 3
        // is the value of b.
        this.elementsCount = keys.size() * 2;
        // Starts at -1 so that the first q call returns 0.
        this.position = -1;
    }

    @Override
    public final JsonNode F(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Even positions are keys, odd positions are the values.
        if (position % 2 == 0) {
            return JsonPrimitives.fromString(tag);
        }
        // MapsKt.getValue throws NoSuchElementException when the key is absent.
        return (JsonNode) MapsKt.getValue(jsonObject, tag);
    }

    @Override
    public final String R(ElementDescriptor descriptor, int i) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return (String) keys.get(i / 2);
    }

    @Override
    public final JsonNode T() {
        return jsonObject;
    }

    @Override
    public final JsonMap Y_3() {
        return jsonObject;
    }

    @Override
    public final void b(ElementDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public final int q(ElementDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int i = this.position;
        // An empty object has elementsCount 0, so the first call already returns -1.
        if (i < this.elementsCount - 1) {
            int i2 = i + 1;
            this.position = i2;
            return i2;
        }
        return -1;
    }
}
