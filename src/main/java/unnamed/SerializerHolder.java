/*
 * Every serializer() call returns the shared SerializerImpl.instance.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return SerializerImpl.instance;
    }
}
