/*
 * Serializes boolean arrays element by element on top of Codec. Decoding appends each boolean to a
 * growable BooleanArrayBuilder, and encoding writes the first n entries of an array. A single
 * shared INSTANCE wraps the boolean element serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanArraySerializer2 extends Codec {
    public static final BooleanArraySerializer2 INSTANCE;

    static {
        INSTANCE = new BooleanArraySerializer2(BooleanElementSerializer.INSTANCE);
    }

    @Override
    public final int sizeOf(final Object o) {
        final boolean[] array = (boolean[])o;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(final Reader2 reader2, final int n, final Object o) {
        final BooleanArrayBuilder booleanArrayBuilder = (BooleanArrayBuilder)o;
        Intrinsics.checkNotNullParameter(booleanArrayBuilder, "builder");
        // Each read appends: ensureCapacity runs before the value is stored at the current size,
        // and then size grows by one.
        final boolean boolean1 = reader2.readBoolean(this.descriptor, n);
        BufferBase.ensureCapacity(booleanArrayBuilder);
        final boolean[] values = booleanArrayBuilder.values;
        final int size = booleanArrayBuilder.size;
        booleanArrayBuilder.size = size + 1;
        values[size] = boolean1;
    }

    @Override
    public final Object toBuilder(final Object o) {
        final boolean[] array = (boolean[])o;
        Intrinsics.checkNotNullParameter(array, "<this>");
        final BooleanArrayBuilder booleanArrayBuilder = new BooleanArrayBuilder();
        // The builder takes the given array itself as storage with size equal to its length, so
        // further decoded elements follow the existing ones.
        booleanArrayBuilder.values = array;
        booleanArrayBuilder.size = array.length;
        booleanArrayBuilder.reserve(10);
        return booleanArrayBuilder;
    }

    @Override
    public final Object emptyArray() {
        return new boolean[0];
    }

    @Override
    public final void writeContent(final FieldWriter fieldWriter, final Object o, final int n) {
        final boolean[] array = (boolean[])o;
        Intrinsics.checkNotNullParameter(fieldWriter, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Only indices below n are written, so an n larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; ++i) {
            fieldWriter.writeBoolean(this.descriptor, i, array[i]);
        }
    }

    public BooleanArraySerializer2(final ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
