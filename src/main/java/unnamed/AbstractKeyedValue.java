/*
 * Abstract serializable base whose subclasses supply a key, a value, equality, a hash, an
 * emptiness test and a select step that takes a Guava Supplier.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractKeyedValue implements Serializable {

    public abstract Object getKey();

    public abstract Object getValue();

    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    public abstract boolean isEmpty();

    public abstract Object select(com.google.common.base.Supplier supplier);

    private static final long serialVersionUID = 0;
}
