/*
 * Key deserializer that returns the key text unchanged, with one shared instance for String
 * targets and one for Object targets.
 */
package unnamed;

public final class StringDeserializer extends BaseDeserializer {
    private static final long serialVersionUID = 1;
    /**
     * Shared instances that can be reused; this class adds no state beyond what the superclass
     * holds.
     */
    public static final StringDeserializer stringType = new StringDeserializer(String.class);
    public static final StringDeserializer objectType = new StringDeserializer(Object.class);

    public StringDeserializer(Class type) {
        super(-1, type, null);
    }

    // the key text is used as is
    @Override
    public final Object deserialize(KeyParseContext context, String _value) {
        return _value;
    }
}
