package unnamed;

import java.io.Serializable;

/**
 * Serialization proxy holding an element array. On deserialization it is replaced by the result of
 * vr6.x(elements).
 */
public final class SerializedList implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public SerializedList(Object[] objArr) {
        this.elements = objArr;
    }

    public Object readResolve() {
        return vr6.x(this.elements);
    }
}
