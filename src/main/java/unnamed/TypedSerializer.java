/*
 * Extends Descriptor with arrays of child and type-parameter serializers.
 */
package unnamed;

public interface TypedSerializer extends Descriptor {
    Descriptor[] childSerializers();

    Descriptor[] typeParametersSerializers();
}
