/*
 * Builds a FieldMarker for a serial descriptor, with a callback to readIfAbsent. Each call records
 * in absent whether the element at that index is required yet nullable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalFieldDecoder {
    public final FieldMarker decoder;

    public boolean absent;

    public OptionalFieldDecoder(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        decoder = new FieldMarker(serialDescriptor, new MemberReference(2, this, OptionalFieldDecoder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 0));
    }

    public final boolean readIfAbsent(SerialDescriptor descriptor, int index) {
        // Optional elements always give false, whatever their nullability.
        absent = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
        return absent;
    }

}
