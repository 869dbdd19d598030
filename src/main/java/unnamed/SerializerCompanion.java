/*
 * Companion accessor whose serializer method always returns the shared DataSerializer instance.
 */
package unnamed;

public final class SerializerCompanion {
    public final Descriptor serializer() {
        return DataSerializer.INSTANCE;
    }
}
