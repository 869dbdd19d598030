/*
 * Immutable triple of an index, a start and an end, compared by value on all three; equal matches
 * always give the same hashCode, and toString renders as Match(index=…, start=…, end=…).
 */
package unnamed;

public final class Match {
    public final int end;
    public final int index;
    public final int start;

    public Match(int i, int i2, int i3) {
        this.index = i;
        this.start = i2;
        this.end = i3;
    }

    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise another Match is equal only when index, start
        // and end all agree.
        if (this != other) {
            if (!(other instanceof Match)) {
                return false;
            }
            Match match = (Match) other;
            if (this.index != match.index || this.start != match.start || this.end != match.end) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.end) + HashUtils.mixHash(this.start, Integer.hashCode(this.index) * 31, 31);
    }

    public final String toString() {
        StringBuilder v = StringBuilders.buildPrefix(this.index, this.start, "Match(index=", ", start=", ", end=");
        return StringBuilders.appendAndFinish(this.end, ")", v);
    }
}
