/*
 * Serializer for ObjectValue that goes through a map serializer with ElementSerializer values in
 * both directions. serialize hands the value to that map serializer. deserialize reads a Map and
 * wraps it in a new ObjectValue. Both first pass the encoder or decoder to a JSON-specific helper
 * before any reading or writing.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapValueSerializer implements ValueSerializer {
    /**
     * Shared instance; the serializer keeps no state, and DESCRIPTOR is the single MapDescriptor
     * instance.
     */
    public static final MapValueSerializer INSTANCE = new MapValueSerializer();
    public static final MapDescriptor DESCRIPTOR = MapDescriptor.INSTANCE;

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        ObjectValue value = (ObjectValue) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        AppUtils8RuntimeCopies.asJsonEncoder(encoder);
        StringSerializer2 stringSerializer = StringSerializer2.INSTANCE;
        FlowBuilders.mapSerializer(ElementSerializer.INSTANCE).serialize(encoder, value);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        AppUtils8RuntimeCopies.asJsonDecoder(decoder);
        StringSerializer2 stringSerializer = StringSerializer2.INSTANCE;
        Map map = (Map) FlowBuilders.mapSerializer(ElementSerializer.INSTANCE).deserialize(decoder);
        return new ObjectValue(map);
    }
}
