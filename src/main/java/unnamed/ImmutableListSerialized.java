/*
 * Serialized form of an immutable list that holds its element array. On deserialization,
 * readResolve replaces it with a list built by ImmutableList2.copyOf.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableListSerialized implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public ImmutableListSerialized(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        return ImmutableList2.copyOf(this.elements);
    }
}
