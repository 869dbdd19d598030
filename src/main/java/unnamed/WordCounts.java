/*
 * Immutable pair of learned and total word counts, with value equality over both fields.
 */
package unnamed;

public final class WordCounts {
    public final int learned;
    public final int total;

    public WordCounts(int learned, int total) {
        this.learned = learned;
        this.total = total;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordCounts)) {
            return false;
        }
        WordCounts wordCounts = (WordCounts) obj;
        return this.learned == wordCounts.learned && this.total == wordCounts.total;
    }

    @Override
    public final int hashCode() {
        // For example, learned 3 and total 10 give 3*31+10 = 103; equal objects hash alike because
        // both methods use the same two fields.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.learned) * 31);
    }

    @Override
    public final String toString() {
        return "WordCounts(learned=" + this.learned + ", total=" + this.total + ")";
    }
}
