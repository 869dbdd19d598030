/*
 * Immutable pair of a start time and a duration in milliseconds, with value equality over both
 * fields.
 */
package unnamed;

public final class StreamingSegment extends MessageState {
    public final long startMs;
    public final long durationMs;

    public StreamingSegment(long startMs, long durationMs) {
        this.startMs = startMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamingSegment)) {
            return false;
        }
        StreamingSegment o = (StreamingSegment) obj;
        if (this.startMs != o.startMs) {
            return false;
        }
        return this.durationMs == o.durationMs;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 times the start hash plus the duration hash; for startMs 1000
        // and durationMs 500, each hash equals its value, giving 31500.
        return Long.hashCode(this.startMs) * 31 + Long.hashCode(this.durationMs);
    }

    @Override
    public final String toString() {
        return "Streaming(startMs=" + this.startMs + ", durationMs=" + this.durationMs + ")";
    }
}
