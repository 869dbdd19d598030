/*
 * Builds a single MapEntryLite default instance, once at class load, for a protobuf lite map whose
 * keys and values are both STRING fields.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapDefaults {

    public static final MapEntryLite<String, String> DEFAULT_ENTRY;

    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = WireFormat.FieldType.STRING;
        DEFAULT_ENTRY =
                MapEntryLite.newDefaultInstance(
                        keyType, "", valueType, "");
    }
}
