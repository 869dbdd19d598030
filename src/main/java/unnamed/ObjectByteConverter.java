/*
 * Converts objects to byte arrays and back.
 */
package unnamed;

public interface ObjectByteConverter {

    byte[] serialize(final Object value);

    Object deserialize(final byte[] bytes);

}
