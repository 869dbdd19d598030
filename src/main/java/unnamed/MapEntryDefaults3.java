/*
 * Default entry for maps from string keys to FirestoreValue messages, with an empty key and a
 * default value.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults3 {
    public static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, FirestoreValue.getDefaultInstance());
}
