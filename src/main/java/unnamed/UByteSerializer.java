/*
 * Serializer for the unsigned byte type. It reads or writes one byte through descriptor-scoped
 * decoders and encoders, wrapping the byte read in UnsignedByte.
 */
package unnamed;

public final class UByteSerializer implements ValueSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final nw6 descriptor = HiltKeyGroupDescriptors.a(q01.a, "kotlin.UByte");

    @Override
    public final Object deserialize(ValueReader decoder) {
        byte b = decoder.withOptions(descriptor).readByte();
        return new UnsignedByte(b);
    }

    @Override
    public final rub getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(sg3 encoder, Object obj) {
        var uByte = ((UnsignedByte) obj).value;
        encoder.v(descriptor).f(uByte);
    }
}
