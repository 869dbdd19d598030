package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Snapshot of the data at one location, pairing the reference with the node read there. Both
 * fields are final, so navigating always builds a new snapshot.
 */
public final class ResultEvent {
    public final Sequence node;
    public final DocumentReference reference;

    public ResultEvent(DocumentReference ref, Sequence node) {
        this.node = node;
        this.reference = ref;
    }

    /**
     * Gets another snapshot given a child path.
     *
     * @param path The path to the child, relative to this snapshot's location.
     * @return The snapshot of the data at the new location.
     */
    public final ResultEvent child(final String path) {
        // The reference and the data node are advanced by the same path so the new snapshot's key
        // and value describe the same location.
        final DocumentReference newRef = this.reference.child(path);
        final DataNode source = this.node.source.getChild(new ChildPath(path));
        final Sequence newNode = Sequence.fromSource(source);
        return new ResultEvent(newRef, newNode);
    }

    /**
     * Returns true if the snapshot's node is not empty.
     *
     * @return true if the snapshot contains a value.
     */
    public final boolean exists() {
        // An empty source node counts as absent.
        return !this.node.source.isEmpty();
    }

    /**
     * Wraps the iterator over the children of this snapshot.
     *
     * @return the wrapped child iterator
     */
    public final TypedIterable iterator() {
        final var nodeItr = this.node.iterator();
        return new TypedIterable(1, this, nodeItr);
    }

    public final Object getValue() {
        return this.node.source.getValue();
    }

    /**
     * Deserializes the current snapshot into a class of type <T>, automatically resolving
     * generic type parameters such as {@code List<YourClass>}.
     * <p>
     * This method uses a {@link MediaUtils} subclass anonymous instance to capture full generic
     * type information at runtime.
     *
     * <p><b>Example usage:</b></p>
     * <pre>
     * Object list = snapshot.getTypedValue(new MediaUtils&lt;List&lt;User&gt;&gt;() &#123;&#125;);
     * </pre>
     *
     * @param typeIndicator an anonymous subclass of {@code MediaUtils<T>} that provides
     *                      generic type metadata.
     * @return the deserialized instance of type T.
     * @see MediaUtils
     */
    public final Object getTypedValue(MediaUtils typeIndicator) {
        final var v = this.node.source.getValue();
        final ConcurrentHashMap mappers = ValueMapper.mappers;

        // The target type is read from the generic superclass of the anonymous subclass. A plain
        // instance without a type argument has no parameterized superclass and is rejected here.
        var genericSuperclass = typeIndicator.getClass().getGenericSuperclass();

        if (!(genericSuperclass instanceof ParameterizedType)) {
            throw new DataException("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
        }
        final var paramType = (ParameterizedType) genericSuperclass;

        // Sanity check: Ensure it's actually a subclass of GenericTypeIndicator and not something else
        if (!paramType.getRawType().equals(MediaUtils.class)) {
            throw new DataException("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
        }

        // For new MediaUtils<List<User>>() {} this is List<User>, with the element type kept for
        // conversion.
        final Type type = paramType.getActualTypeArguments()[0];

        return ValueMapper.convertToType(v, type);
    }

    /**
     * Converts the contents of this data snapshot to an instance of the given class.
     */
    public final Object getValueAs(final Class valueType) {
        return ValueMapper.convertToClass(valueType, this.node.source.getValue());
    }

    /**
     * Check if the data snapshot has any children.
     *
     * @return true if the node has at least one child.
     */
    public final boolean hasChildren() {
        return this.node.source.getChildCount() > 0;
    }

    @Override
    public final String toString() {
        return "DataSnapshot { key = " + this.reference.getKey() + ", value = " + this.node.source.getValue(true) + " }";
    }

}
