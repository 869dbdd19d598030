package unnamed;

/**
 * Converts values to and from their string form.
 */
public interface Serializer {

    /**
     * Serializes the value.
     *
     * @param value the value to be serialized
     *
     * @return the resulting string representing the serialized data
     */
    String serialize2(Object value);

    /**
     * Deserializes the value.
     *
     * @param value the value to be deserialized
     *
     * @return the resulting object build out of the deserialization process
     */
    Object deserialize(String value);
}
