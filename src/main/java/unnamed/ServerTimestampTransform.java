/*
 * Builds the stored form of a pending server timestamp write. The value becomes a map holding a
 * type marker, the local write time and, when there is one, the previous value.
 * transformWithTimestamp does the encoding, and merge keeps the second value it is given.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class ServerTimestampTransform implements ValueTransformer2 {

  public static final ServerTimestampTransform INSTANCE = new ServerTimestampTransform();

  @Override
  public final FirestoreValue transform(FirestoreValue firestoreValue) {
    return null;
  }

  // Encodes a pending server timestamp as a map of type marker, local write time and previous value.
  @Override
  public final FirestoreValue transformWithTimestamp(FirestoreValue firestoreValue, Timestamp timestamp) {
    FirestoreValue typeValue;
    FirestoreValueBuilder type_tag = FirestoreValue.newBuilder();
    type_tag.setStringValue("server_timestamp");
    typeValue = (FirestoreValue) type_tag.build();
    FirestoreValueBuilder timestamp_tag = FirestoreValue.newBuilder();
    timestamp_tag.setTimestampValue(
            com.google.protobuf.Timestamp.newBuilder()
                    .setSeconds(timestamp.a)
                    .setNanos(timestamp.b));
    // FieldMapBuilder.put takes the value first and the key second.
    FieldMapBuilder map = FieldMap.newBuilder();
    map.put(typeValue, "__type__");
    map.put((FirestoreValue) timestamp_tag.build(), "__local_write_time__");
    // If the old value is itself a pending server timestamp, its own previous value is stored
    // instead. Repeated writes therefore never nest one marker map inside another.
    if (ServerTimestampUtil.isServerTimestamp(firestoreValue)) {
      firestoreValue = ServerTimestampUtil.getPreviousValue(firestoreValue);
    }
    // When there is no prior value, the previous-value key is left out of the map rather than
    // stored as null.
    if (firestoreValue != null) {
      map.put(firestoreValue, "__previous_value__");
    }
    FirestoreValueBuilder type = FirestoreValue.newBuilder();
    type.setMapValue(map);
    return (FirestoreValue) type.build();
  }

  @Override
  public final FirestoreValue merge(FirestoreValue firestoreValue, FirestoreValue firestoreValue2) {
    return firestoreValue2;
  }
}
