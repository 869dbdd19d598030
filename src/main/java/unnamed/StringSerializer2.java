/*
 * String serializer used through the shared INSTANCE. Reading asks the decoder for a string, and
 * writing passes the value to the encoder's writeString. The static block creates the singleton
 * and a descriptor named "kotlin.String" with kind STRING.
 */
package unnamed;

public final class StringSerializer2 implements Descriptor {
    public static final StringSerializer2 INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    @Override
    public final Object deserialize(ValueReader decoder) {
        return decoder.readString();
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // A value that is not a String fails here with ClassCastException.
        String str = (String) value;
        encoder.writeString(str);
    }

    static {
        StringSerializer2 kSerializer;
        kSerializer = new StringSerializer2();
        INSTANCE = kSerializer;
        descriptor = new PrimitiveDescriptor("kotlin.String", ValueKind.STRING);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
