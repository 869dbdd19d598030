/*
 * Represents the absent case of an optional keyed value: it holds no value, reports itself empty,
 * has no key, and answers select by calling the given supplier instead.
 */
package unnamed;

public final class AbsentOptional extends AbstractKeyedValue {
    private static final long serialVersionUID = 0;

    public static final AbsentOptional INSTANCE = new AbsentOptional();

    /**
     * Deserialization returns INSTANCE in place of the copy that was read, so the identity check
     * in equals still matches it.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final Object getValue() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final Object getKey() {
        return null;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Object select(com.google.common.base.Supplier supplier) {
        return supplier.get();
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
