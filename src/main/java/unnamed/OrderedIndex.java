/*
 * Sort key ordered first by order and then by index, both ascending.
 */
package unnamed;

public final class OrderedIndex implements Comparable {
    public int order;
    public int index;

    @Override
    public final int compareTo(Object o) {
        OrderedIndex other = (OrderedIndex) o;
        if (this.order == other.order) {
            // Ties on order fall back to index: order 2 index 5 against order 2 index 3 gives 2,
            // so it sorts after.
            return this.index - other.index;
        }
        return this.order - other.order;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Order{order=");
        builder.append(this.order);
        builder.append(", index=");
        return StringUtils.appendIntAndChar(builder, this.index, '}');
    }
}
