/*
 * An immutable snapshot of tape playback: part, position, elapsed and total seconds, plus playing
 * and ended flags. Equality compares all six fields, and hash and text are built from them in the
 * same order.
 */
package unnamed;

public final class TapeState {
    public final int part;

    public final int positionSec;

    public final int elapsedSec;

    public final int totalSec;

    public final boolean playing;

    public final boolean ended;

    public TapeState(final int part, final int positionSec, final int elapsedSec, final int totalSec, final boolean playing, final boolean ended) {
        this.part = part;
        this.positionSec = positionSec;
        this.elapsedSec = elapsedSec;
        this.totalSec = totalSec;
        this.playing = playing;
        this.ended = ended;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TapeState) {
                final TapeState tapeState = (TapeState)o;
                return this.part == tapeState.part && this.positionSec == tapeState.positionSec && this.elapsedSec == tapeState.elapsedSec && this.totalSec == tapeState.totalSec && this.playing == tapeState.playing && this.ended == tapeState.ended;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the inside out: part times 31, then positionSec, elapsedSec and totalSec each
        // folded in through HashUtils.combine with 31, then playing through BoolHashCombiner, and
        // finally the hash of ended added.
        return Boolean.hashCode(this.ended) + BoolHashCombiner.combine(HashUtils.combine(this.totalSec, HashUtils.combine(this.elapsedSec, HashUtils.combine(this.positionSec, Integer.hashCode(this.part) * 31, 31), 31), 31), 31, this.playing);
    }

    @Override
    public final String toString() {
        // The helpers take the int values together with the labels that come before them, so the
        // labels passed here must stay in the same order as the values.
        final StringBuilder begin = StringBuilders.begin(this.part, this.positionSec, "Tape(part=", ", positionSec=", ", elapsedSec=");
        StringBuilders.appendTwo(this.elapsedSec, this.totalSec, ", totalSec=", ", playing=", begin);
        begin.append(this.playing);
        begin.append(", ended=");
        begin.append(this.ended);
        begin.append(")");
        return begin.toString();
    }
}
