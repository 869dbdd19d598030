/*
 * Wraps a primitive boolean as a ValueNode tied to a DataNode. It orders false before true and
 * counts two instances as equal only when both the flag and the inherited node match.
 */
package unnamed;

public final class BooleanValue2 extends ValueNode {

    public final boolean value;

    public BooleanValue2(Boolean bool, DataNode dataNode) {
        super(dataNode);
        // Unboxing a null Boolean here throws NullPointerException.
        this.value = bool.booleanValue();
    }

    @Override
    public final int compareTo(ValueNode valueNode) {
        boolean thisValue = this.value;
        // The cast throws ClassCastException when the other node is not a BooleanValue2, so only
        // nodes of this kind may be compared.
        boolean otherValue = ((BooleanValue2) valueNode).value;
        if (thisValue == otherValue) {
            return 0;
        }
        return thisValue ? 1 : -1;
    }

    @Override
    public final int getKind() {
        return 2;
    }

    @Override
    public final DataNode withParent(DataNode dataNode) {
        return new BooleanValue2(Boolean.valueOf(this.value), dataNode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BooleanValue2) {
            BooleanValue2 booleanValue2 = (BooleanValue2) obj;
            if (this.value == booleanValue2.value && this.node.equals(booleanValue2.node)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final int hashCode() {
        // Adds 1 for true, so under a node hashing to 10, true gives 11 and false gives 10.
        return this.node.hashCode() + (this.value ? 1 : 0);
    }

    @Override
    public final String describeAt(int depth) {
        return indent(depth) + "boolean:" + this.value;
    }
}
