/*
 * Immutable snapshot of listening progress: the current part, the seconds left, and flags for
 * whether the tape ended and whether it ended early. Equality and hashing use all four values.
 */
package unnamed;

public final class ListeningState
{
    public final int part;
    public final boolean tapeEnded;
    public final int transferLeftSec;
    public final boolean endedEarly;

    /**
     * The argument order differs from the field order: transferLeftSec is the second argument and
     * tapeEnded the third, so callers must not swap them.
     */
    public ListeningState(final int part, final int transferLeftSec, final boolean tapeEnded, final boolean endedEarly) {
        this.part = part;
        this.tapeEnded = tapeEnded;
        this.transferLeftSec = transferLeftSec;
        this.endedEarly = endedEarly;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result;
        // Identical references are equal at once. Other ListeningState objects must match on all
        // four fields, and any other type is unequal.
        if (this != o) {
            if (o instanceof ListeningState) {
                final ListeningState listeningState = (ListeningState)o;
                if (this.part != listeningState.part || this.tapeEnded != listeningState.tapeEnded || this.transferLeftSec != listeningState.transferLeftSec || this.endedEarly != listeningState.endedEarly) {
                    return false;
                }
            }
            else {
                result = false;
                return result;
            }
        }
        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines part, tapeEnded, transferLeftSec and endedEarly in that order with multiplier
        // 31, consistent with equals.
        final int e = BoolHashCombiner.combine(Integer.hashCode(this.part) * 31, 31, this.tapeEnded);
        final int transferLeftSec = this.transferLeftSec;
        return Boolean.hashCode(this.endedEarly) + HashUtils.combine(transferLeftSec, e, 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled "Listening", not with the class name.
        return "Listening(part=" + this.part + ", tapeEnded=" + this.tapeEnded + ", transferLeftSec=" + this.transferLeftSec + ", endedEarly=" + this.endedEarly + ")";
    }
}
