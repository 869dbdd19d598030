/*
 * Codec for LongArrayValue, a wrapper over long[]. Writing emits each element as a nested long
 * field by index, and reading appends decoded longs to a LongArrayBuilder. toBuilder seeds a
 * builder from an existing array so reading can continue after it. The singleton INSTANCE uses the
 * shared long-array descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LongArraySerializer extends Codec {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongArrayDescriptors.DESCRIPTOR);

    public LongArraySerializer(Descriptor descriptor) {
        super(descriptor);
    }

    @Override
    public final int size(Object obj) {
        long[] collection = ((LongArrayValue) obj).values;
        Intrinsics.checkNotNullParameter(collection, "$this$collectionSize");
        return collection.length;
    }

    @Override
    public final void readElement(Reader2 reader, int index, Object obj) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(longArrayBuilder, "builder");
        long readLong = reader.get(this.descriptor, index).readLong();
        // Room is ensured before the write. The post-increment stores at the old count, so with
        // count 3 the value lands in slot 3 and count becomes 4.
        BufferBase.ensureRoom(longArrayBuilder);
        long[] values = longArrayBuilder.values;
        int count = longArrayBuilder.count;
        longArrayBuilder.count = count + 1;
        values[count] = readLong;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] collection = ((LongArrayValue) obj).values;
        Intrinsics.checkNotNullParameter(collection, "$this$toBuilder");
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        longArrayBuilder.values = collection;
        longArrayBuilder.count = collection.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final Object newEmpty() {
        return new LongArrayValue(new long[0]);
    }

    @Override
    public final void writeElements(FieldWriter fieldWriter, Object obj, int count) {
        long[] values = ((LongArrayValue) obj).values;
        Intrinsics.checkNotNullParameter(fieldWriter, "encoder");
        // Only the first count elements are written, so count must not exceed the array length.
        for (int index = 0; index < count; index++) {
            fieldWriter.startNested(this.descriptor, index).writeLong(values[index]);
        }
    }
}
