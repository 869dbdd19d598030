package unnamed;

/**
 * Use the shared INSTANCE rather than new instances.
 */
public final class EmptyValue2 extends BaseValue {

    public static final EmptyValue2 INSTANCE = new EmptyValue2();
}
