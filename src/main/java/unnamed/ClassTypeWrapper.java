/*
 * Identifier generator tied to one target class that never creates ids itself: generateId always
 * throws, while key wraps a caller-supplied value with this class and the target type.
 */
package unnamed;

public final class ClassTypeWrapper extends TypedKey {
    private static final long serialVersionUID = 1;

    public ClassTypeWrapper(Class targetType) {
        super(targetType);
    }

    @Override
    public final IdGenerator forScope(Class type) {
        // The same type keeps this instance; any other type gets a fresh wrapper.
        if (type == targetType) {
            return this;
        }
        return new ClassTypeWrapper(type);
    }

    @Override
    public final Object generateId(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final IdKey key(Object value) {
        if (value == null) {
            return null;
        }

        return new IdKey(ClassTypeWrapper.class, targetType, value);
    }

    @Override
    public final IdGenerator forSerialization() {
        return this;
    }
}
