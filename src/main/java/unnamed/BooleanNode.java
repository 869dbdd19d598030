/*
 * Wraps one immutable boolean as a value node, mapping it to the matching token, text, serialized
 * output and node type code 3.
 */
package unnamed;

public final class BooleanNode extends ValueNode {
    /**
     * Shared constants for the two values. The public constructor still allows more instances, and
     * equals treats those as equal by value.
     */
    public static final BooleanNode FALSE_NODE = new BooleanNode(false);
    public static final BooleanNode TRUE_NODE = new BooleanNode(true);
    public final boolean value;

    @Override
    public final int getNodeType() {
        return 3;
    }

    public BooleanNode(boolean value) {
        this.value = value;
    }

    @Override
    public final JsonToken2 asToken() {
        return this.value ? JsonToken2.VALUE_TRUE : JsonToken2.VALUE_FALSE;
    }

    @Override
    public final String asText() {
        return this.value ? "true" : "false";
    }

    @Override
    public final void serialize(JsonOutput g, SerializationContext provider) {
        g.writeBoolean(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares only the wrapped flag, so any two nodes that hold true are equal.
        return o == this || ((o != null && (o instanceof BooleanNode)) && this.value == ((BooleanNode) o).value);
    }

    @Override
    public final int hashCode() {
        // Returns 3 for true and 1 for false, which agrees with equals because equal nodes hold
        // the same flag.
        return this.value ? 3 : 1;
    }
}
