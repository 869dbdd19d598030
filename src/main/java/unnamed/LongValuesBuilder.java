/*
 * Protobuf-lite builder for LongValuesMessage. Each setter first calls copyOnWrite so the builder
 * owns a mutable copy of its instance, then writes one of three long fields through a static
 * LongValuesMessage setter.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongValuesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public LongValuesBuilder(GeneratedMessageLite message)
    {
        super(message);
    }

    public final void setFirstValue(long x) {
        copyOnWrite();
        LongValuesMessage.setFirstValue((LongValuesMessage)instance, x);
    }

    public final void setSecondValue(long y) {
        copyOnWrite();
        LongValuesMessage.setSecondValue((LongValuesMessage)instance, y);
    }

    public final void setThirdValue(long z) {
        copyOnWrite();
        LongValuesMessage.setThirdValue((LongValuesMessage)instance, z);
    }
}
