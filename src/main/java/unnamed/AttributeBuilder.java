/*
 * JsonNode subtype with one JsonKey-marked AccessData field. The copy, copyTyped and clone paths
 * all call the parent copyTyped and cast the result back to AttributeBuilder.
 */
package unnamed;

public final class AttributeBuilder extends JsonNode {
    @JsonKey
    private AccessData access;

    @Override
    public final JsonValue copy() {
        return (AttributeBuilder) super.copyTyped();
    }

    @Override
    public final void put(String key, Object value) {
        // put receives (key, value), but the parent putValue takes (value, key), hence the swapped
        // order.
        super.putValue(value, key);
    }

    @Override
    public final JsonNode copyTyped() {
        return (AttributeBuilder) super.copyTyped();
    }

    @Override
    public final Object clone() {
        return (AttributeBuilder) super.copyTyped();
    }

    @Override
    public final JsonNode putValue(Object value, String key) {
        super.putValue(value, key);
        return this;
    }
}
