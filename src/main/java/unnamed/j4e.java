/*
 * Handles h4e short arrays through the xca base. It reports the array length, decodes elements one
 * at a time into an i4e builder, turns an array back into a builder, and encodes a given number of
 * elements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class j4e extends xca {
    public static final j4e c = new j4e(k4e.a);

    @Override
    public final int d(Object array) {
        short[] storage = ((h4e) array).a;
        Intrinsics.checkNotNullParameter(storage, "$this$collectionSize");
        return storage.length;
    }

    @Override
    public final void f(ir1 decoder, int index, Object builder) {
        i4e arrayBuilder = (i4e) builder;
        Intrinsics.checkNotNullParameter(arrayBuilder, "builder");
        short value = decoder.e(b, index).l();
        mca.c(arrayBuilder);
        // Example: a builder made by g from a 4-element array has count 4, so the next decoded
        // value goes to index 4 and the count becomes 5.
        arrayBuilder.a[arrayBuilder.b++] = value;
    }

    @Override
    public final Object g(Object array) {
        short[] storage = ((h4e) array).a;
        Intrinsics.checkNotNullParameter(storage, "$this$toBuilder");
        i4e arrayBuilder = new i4e();
        arrayBuilder.a = storage;
        arrayBuilder.b = storage.length;
        arrayBuilder.b(10);
        return arrayBuilder;
    }

    @Override
    public final Object j() {
        short[] empty = new short[0];
        return new h4e(empty);
    }

    @Override
    public final void k(kr1 encoder, Object array, int size) {
        short[] content = ((h4e) array).a;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // size must not exceed the array length, or indexing content throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.A(b, i).m(content[i]);
        }
    }

    public j4e(af7 descriptor) {
        super(descriptor);
    }
}
