/*
 * Fallback encoder that always throws, naming the value's class; a null value fails with
 * NullPointerException before the message is built.
 */
package unnamed;

public final class MissingEncoderFallback implements ValueEncoder {
    @Override
    public final void encode(Object value, Object serializer) {
        throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
