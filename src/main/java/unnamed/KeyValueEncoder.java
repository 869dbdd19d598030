/*
 * Encodes a key-value holder into an encoder sink as two fields, named key and value, in that
 * order. A single shared instance serves every call, because the encoder keeps no state of its
 * own.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ValueEncoder {
    public final static KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public final static EncodedField KEY_DESCRIPTOR = EncodedField.of("key");
    public final static EncodedField VALUE_DESCRIPTOR = EncodedField.of("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException on other types. The holder must also be a
        // KeyValueEntry, because the key and value reads below cast it again.
        KeyValueHolder keyValueHolder = (KeyValueHolder) obj;
        EncoderSink encoderSink = (EncoderSink) obj2;
        encoderSink.add(KEY_DESCRIPTOR, ((KeyValueEntry) keyValueHolder).key);
        encoderSink.add(VALUE_DESCRIPTOR, ((KeyValueEntry) keyValueHolder).value);
    }
}
