/*
 * Finds the MessageSchema2 provider for a class and tells whether one is registered.
 */
package unnamed;

public interface ClassProviderRegistry {
    MessageSchema2 findProvider(Class cls);

    boolean hasProvider(Class cls);
}
