/*
 * Returns the shared DescriptorSingleton instance as the serializer descriptor.
 */
package unnamed;

public final class SerializerProvider {
    public final Descriptor serializer() {
        return DescriptorSingleton.INSTANCE;
    }
}
