package unnamed;

/**
 * Exposes one shared, eagerly created instance through the static INSTANCE field.
 */
public final class DefaultInstanceHolder2 extends InstanceHolder {
    public static final DefaultInstanceHolder2 INSTANCE = new DefaultInstanceHolder2();
}
