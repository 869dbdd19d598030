package unnamed;

/** A native ad queued in the pool (ThrottledSender.pending) with the clock time it came in. */
public record TimedEntry(Object value, long timestampMs) {
}
