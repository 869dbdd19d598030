/*
 * Holds one shared protobuf map-entry prototype with string keys and string values, both
 * defaulting to "".
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class ProtoMapDefaults {

    public static final MapEntryLite<String, String> DEFAULT_STRING_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
