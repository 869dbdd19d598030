/*
 * Shared protobuf-lite default entry for a map from string keys to int64 values.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults2 {
	public static final MapEntryLite defaultEntry =
			MapEntryLite.newDefaultInstance(
					WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
}
