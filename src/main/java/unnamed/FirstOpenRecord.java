/*
 * Immutable value record of a state name, an attempt count and four optional fields: two
 * millisecond timestamps, an event and a signals string. The secondary constructor and copyWith
 * use bit masks to choose which arguments are replaced by null or by the source record's values.
 * equals and hashCode both cover all six fields, so two records are equal only when every field
 * matches.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FirstOpenRecord {

    /**
     * Fixed set of three state names; nothing in this class reads it.
     */
    public static final Set TERMINAL_STATES =
            ArraysKt.toSet(new String[]{"done", "gave_up", "withdrawn"});

    public final String state;

    public final int attempts;

    public final Long firstAttemptAtMs;

    public final String event;

    public final String signals;

    public final Long openedAtMs;

    public FirstOpenRecord(String state, int attempts, Long firstAttemptAtMs,
                           String event, String signals, Long openedAtMs) {
        this.state = state;
        this.attempts = attempts;
        this.firstAttemptAtMs = firstAttemptAtMs;
        this.event = event;
        this.signals = signals;
        this.openedAtMs = openedAtMs;
    }

    /** Bits 8 and 0x20 of {@code defaultsMask} make event and openedAtMs null. */
    public FirstOpenRecord(String state, int attempts, String event, Long openedAtMs, int defaultsMask) {
        // firstAttemptAtMs and signals are always null here; for example, defaultsMask 8 drops
        // event but keeps openedAtMs.
        this(state, attempts, null, (defaultsMask & 8) != 0 ? null : event, null,
                (defaultsMask & 0x20) != 0 ? null : openedAtMs);
    }

    /** Copies {@code record}; a set bit in {@code mask} keeps the record's own value for that field. */
    public static FirstOpenRecord copyWith(FirstOpenRecord record, int attempts, Long firstAttemptAtMs,
                                           String signals, int mask) {
        String state = record.state;
        // Bit 2 guards attempts, bit 4 firstAttemptAtMs and bit 0x10 signals; state, event and
        // openedAtMs always come from record. Example: mask 0x12 keeps the old attempts and
        // signals but takes the new firstAttemptAtMs.
        int newAttempts = (mask & 2) != 0 ? record.attempts : attempts;
        Long newFirstAttemptAtMs = (mask & 4) != 0 ? record.firstAttemptAtMs : firstAttemptAtMs;
        String event = record.event;
        String newSignals = (mask & 0x10) != 0 ? record.signals : signals;
        return new FirstOpenRecord(state, newAttempts, newFirstAttemptAtMs, event, newSignals, record.openedAtMs);
    }

    public final FirstOpenRecord withState(String state) {
        // Mask 60 is 0x3C, which sets bits 8 and 0x20, so event and openedAtMs become null; the
        // constructor also nulls the other two. The copy therefore keeps only the new state and
        // the current attempts.
        return new FirstOpenRecord(state, attempts, null, null, 60);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirstOpenRecord)) {
            return false;
        }
        FirstOpenRecord other = (FirstOpenRecord) o;
        // Intrinsics.areEqual compares null-safely, so two null fields count as equal.
        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        if (attempts != other.attempts) {
            return false;
        }
        if (!Intrinsics.areEqual(firstAttemptAtMs, other.firstAttemptAtMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(event, other.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(signals, other.signals)) {
            return false;
        }
        if (!Intrinsics.areEqual(openedAtMs, other.openedAtMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // state.hashCode() is called directly, so a null state throws NullPointerException here
        // even though equals accepts it; each nullable field later adds 0 when null.
        int result = state.hashCode() * 31;
        int withAttempts = BoolHashCombiner.combine(attempts, result, 31);
        int withFirstAttempt = (withAttempts + (firstAttemptAtMs == null ? 0 : firstAttemptAtMs.hashCode())) * 31;
        int withEvent = (withFirstAttempt + (event == null ? 0 : event.hashCode())) * 31;
        int withSignals = (withEvent + (signals == null ? 0 : signals.hashCode())) * 31;
        return withSignals + (openedAtMs != null ? openedAtMs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FirstOpenRecord(state=" + state + ", attempts=" + attempts + ", firstAttemptAtMs=" + firstAttemptAtMs
                + ", event=" + event + ", signals=" + signals + ", openedAtMs=" + openedAtMs + ")";
    }
}
