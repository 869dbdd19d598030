/*
 * Fills a class-descriptor builder with two elements whose descriptors come from the two stored
 * Descriptors. Kind 0 names the elements "key" and "value", and every other kind names them
 * "first" and "second". Each call returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntrySerialDescriptorBuilder implements Function1 {
    public final int kind;
    public final Descriptor keySerializer;
    public final Descriptor valueSerializer;

    public EntrySerialDescriptorBuilder(Descriptor first, Descriptor second, int kind) {
        this.kind = kind;
        this.keySerializer = first;
        this.valueSerializer = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default: {
                rg1 classSerialDescriptorBuilder = (rg1) obj;
                // checkNotNullParameter throws on a null builder before either element is added.
                Intrinsics.checkNotNullParameter(classSerialDescriptorBuilder, "$this$buildClassSerialDescriptor");
                rg1.a(classSerialDescriptorBuilder, "first", keySerializer.getDescriptor());
                rg1.a(classSerialDescriptorBuilder, "second", valueSerializer.getDescriptor());
                return Unit.INSTANCE;
            }
            case 0: {
                rg1 classSerialDescriptorBuilder = (rg1) obj;
                Intrinsics.checkNotNullParameter(classSerialDescriptorBuilder, "$this$buildSerialDescriptor");
                // The value element is added after the key, in the same order as the default
                // branch.
                rg1.a(classSerialDescriptorBuilder, "key", keySerializer.getDescriptor());
                rg1.a(classSerialDescriptorBuilder, "value", this.valueSerializer.getDescriptor());
                return Unit.INSTANCE;
            }
        }
    }
}
