/*
 * Delegates provider lookup to an array of registries, checked in array order, so the first
 * registry that reports support for a class supplies its provider. factories must be assigned
 * before either method is called.
 */
package unnamed;

public final class CompositeMessageFactory implements ClassProviderRegistry {
    public ClassProviderRegistry[] factories;

    @Override
    public final MessageSchema2 findProvider(Class clazz) {
      for (ClassProviderRegistry factory : this.factories) {
          if (factory.hasProvider(clazz)) {
              return factory.findProvider(clazz);
          }
      }
      String strValueOf = String.valueOf(clazz.getName());
      // When no registry claims the class, the exception message ends with the class name.
      throw new UnsupportedOperationException(strValueOf.length() != 0 ? "No factory is available for message type: ".concat(strValueOf) : new String("No factory is available for message type: "));
    }

    @Override
    public final boolean hasProvider(Class clazz) {
      for (ClassProviderRegistry factory : this.factories) {
          if (factory.hasProvider(clazz)) {
              return true;
          }
      }
      return false;
    }
}
