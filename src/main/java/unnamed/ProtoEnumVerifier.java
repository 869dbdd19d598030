/*
 * A protobuf enum verifier that accepts a number exactly when RecordSource.forNumber returns a
 * non-null constant for it, shared through one static instance.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ProtoEnumVerifier implements Internal.EnumVerifier {
    public static final ProtoEnumVerifier INSTANCE = new ProtoEnumVerifier();

    @Override
    public final boolean isInRange(int number) {
        return RecordSource.forNumber(number) != null;
    }
}
