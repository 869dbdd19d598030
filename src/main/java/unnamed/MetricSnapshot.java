/*
 * Immutable snapshot of a builder's timestamp, value and elapsed fields, compared by value.
 */
package unnamed;

import java.util.Objects;

public final class MetricSnapshot {
    public final long timestamp;

    public final float value;

    public final long elapsed;

    public MetricSnapshot(MetricSnapshotBuilder builder) {
        timestamp = builder.timestamp;
        value = builder.value;
        elapsed = builder.elapsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricSnapshot)) {
            return false;
        }
        MetricSnapshot snapshot = (MetricSnapshot) obj;
        // The float value is compared with ==.
        return timestamp == snapshot.timestamp && value == snapshot.value && elapsed == snapshot.elapsed;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(timestamp, value, elapsed);
    }
}
