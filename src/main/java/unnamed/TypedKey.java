/*
 * Base for keys told apart by a target Class: two keys are the same kind only when their runtime
 * classes match and both hold the identical Class object.
 */
package unnamed;

/**
 * A key identified by its target class.
 */
public abstract class TypedKey extends BaseKey {
    private static final long serialVersionUID = 1L;
    public final Class targetType;
    public TypedKey(Class targetType) {
        this.targetType = targetType;
    }
    @Override
    public boolean isSameKind(BaseKey otherDefaultKey) {
        return otherDefaultKey.getClass().equals(getClass())
                && ((TypedKey) otherDefaultKey).targetType == targetType;
    }
}
