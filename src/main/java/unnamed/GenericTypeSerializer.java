/*
 * A contextual serializer for a class reference plus its type-argument serializers. It builds a
 * descriptor under the ContextualSerializer name, wraps it with the class reference, and
 * getDescriptor returns it. Both serialize and deserialize end by calling throwSerializerNotFound
 * for the class, so neither completes normally.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import java.util.List;

public final class GenericTypeSerializer implements Descriptor {
    public final ClassRef context;
    public final List typeArgumentsSerializers;
    public final ContextualDescriptor descriptor;

    public GenericTypeSerializer(ClassRef kClass, Descriptor[] typeArguments) {
        this.context = kClass;
        this.typeArgumentsSerializers = ArraysKt.asList(typeArguments);
        DescriptorImpl baseDescriptor = ErrorMapper2.buildDescriptor("kotlinx.serialization.ContextualSerializer", Singleton2.INSTANCE, new TypeDescriptor[0], new FunctionDispatcher(this));
        this.descriptor = new ContextualDescriptor(baseDescriptor, kClass);
    }

    @Override
    public final Object deserialize(ValueReader reader) {
        reader.getDescriptor().getClass();
        Intrinsics.checkNotNull(this.typeArgumentsSerializers, "typeArgumentsSerializers");
        AppUtils6.throwSerializerNotFound(this.context);
        // Reached only if the helper returns; throw null then raises a NullPointerException, so
        // the method still never returns a value.
        throw null;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueWriter writer, Object value) {
        Intrinsics.checkNotNull(value, "value");
        writer.getDescriptor().getClass();
        Intrinsics.checkNotNull(this.typeArgumentsSerializers, "typeArgumentsSerializers");
        AppUtils6.throwSerializerNotFound(this.context);
        throw null;
    }
}
