/*
 * Encodes and decodes byte arrays one element at a time through a Codec whose descriptor describes
 * a single element. Decoding appends each byte read to a GrowableByteBuffer made by toBuilder.
 * Encoding walks the ByteArrayHolder storage and writes one nested field per index.
 */
package unnamed;

public final class ByteArrayCodec extends Codec {

    /**
     * A shared instance whose element descriptor is UByteSerializer.INSTANCE.
     */
    public static final ByteArrayCodec DEFAULT_INSTANCE = new ByteArrayCodec(UByteSerializer.INSTANCE);

    @Override
    public final void readElement(Reader2 ir, int index, Object value) {
        GrowableByteBuffer builder = (GrowableByteBuffer) value;
        byte element = ir.field(this.descriptor, index).readByte();
        // Growing the buffer must come before the store at data[size], or a full buffer would
        // throw an index error.
        BuilderUtils.ensureWritable(builder);
        builder.data[builder.size] = element;
        builder.size++;
    }

    @Override
    public final void writeElements(FieldWriter encoder, Object value, int count) {
        byte[] bytes = ((ByteArrayHolder) value).storage;
        // count must not exceed storage.length, or bytes[index] throws.
        for (int index = 0; index < count; index++) {
            encoder.startNested(this.descriptor, index).writeByte(bytes[index]);
        }
    }

    @Override
    public final Object newEmpty() {
        byte[] bytes = new byte[0];
        return new ByteArrayHolder(bytes);
    }

    @Override
    public final int sizeOf(Object value) {
        byte[] collection = ((ByteArrayHolder) value).storage;
        return collection.length;
    }

    @Override
    public final Object toBuilder(Object value) {
        byte[] collection = ((ByteArrayHolder) value).storage;
        GrowableByteBuffer builder = new GrowableByteBuffer();
        // The builder takes the holder's array itself, not a copy, with size set to its full
        // length, so decoded bytes go after the existing ones.
        builder.data = collection;
        builder.size = collection.length;
        builder.reserve(10);
        return builder;
    }

    public ByteArrayCodec(Descriptor elementDescriptor) {
        super(elementDescriptor);
    }
}
