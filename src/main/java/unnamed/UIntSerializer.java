/*
 * Serializes UIntValue as an inline value named "kotlin.UInt" whose descriptor wraps the int
 * serializer. deserialize reads a varint into a new UIntValue, and serialize writes the wrapped
 * int.
 */
package unnamed;

public final class UIntSerializer implements Descriptor {
    public static final UIntSerializer INSTANCE;
    public static final InlineTypeDescriptor descriptor;

    @Override
    public final Object deserialize(ValueReader valueReader) {
        int value = valueReader.withOptions(descriptor).readVarInt();
        return new UIntValue(value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        int value = ((UIntValue) obj).value;
        encoder.withOptions(descriptor).writeInt(value);
    }

    static {
        INSTANCE = new UIntSerializer();
        descriptor = InlineDescriptors.create(IntValueSerializer.INSTANCE, "kotlin.UInt");
    }
}
