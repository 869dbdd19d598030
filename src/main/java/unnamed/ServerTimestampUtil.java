/*
 * Reads a pending server timestamp, which is stored as a map value marked by its __type__ field
 * and also holds the local write time and the value it replaced.
 */
package unnamed;

import com.google.protobuf.Timestamp;

public abstract class ServerTimestampUtil {
    public static Timestamp getLocalWriteTime(Value value) {
        return value.C().k("__local_write_time__").E();
    }

    public static Value getPreviousValue(Value value) {
        Value previous = value.C().j("__previous_value__");
        // Recurses because the replaced value can itself be a pending server timestamp, and stops
        // at the first value that is not one.
        return isServerTimestamp(previous) ? getPreviousValue(previous) : previous;
    }

    public static boolean isServerTimestamp(Value value) {
        // A null value, or one with no __type__ field, does not count as a server timestamp.
        Value type = value == null ? null : value.C().j("__type__");
        return type != null && "server_timestamp".equals(type.getStringValue());
    }
}
