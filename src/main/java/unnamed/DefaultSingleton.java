/*
 * SealedValue subtype with no state, shared through the INSTANCE field.
 */
package unnamed;

public final class DefaultSingleton extends SealedValue {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
