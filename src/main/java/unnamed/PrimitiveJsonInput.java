/*
 * JSON tree decoder for a lone primitive value: the single tag "primitive" is pushed at
 * construction and is the only tag getTaggedValue answers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveJsonInput
extends JsonTreeDecoderBase {
    public final JsonNode value;

    public PrimitiveJsonInput(JsonFormat json, JsonPrimitiveNode primitive) {
        this(json, primitive, null);
    }

    public PrimitiveJsonInput(JsonFormat json, JsonNode value, String string) {
        super(json, string);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.tagStack.add("primitive");
    }

    @Override
    public final JsonNode currentElement() {
        return this.value;
    }

    @Override
    public final int decodeElementIndex(ElementDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Always index 0, since a primitive has one element to read.
        return 0;
    }

    @Override
    public final JsonNode getTaggedValue(String string) {
        Intrinsics.checkNotNullParameter(string, "tag");
        // Reference comparison: the tag must be the same String object as the interned literal,
        // which the pushed tag is; an equal copy built elsewhere throws.
        if (string == "primitive") {
            return this.value;
        }
        throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
    }
}
