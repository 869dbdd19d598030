/*
 * Value object for a countdown snapshot: how many items are upcoming, the milliseconds until the
 * next one, whether new words arrived, and the list of those words. Equality, hashing and the text
 * form all use the same four fields, so two snapshots built from equal values compare equal and
 * hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CountingDownState extends StateBase {
    public final int upcomingCount;
    public final long millisUntilNext;
    public final boolean hasNewWords;
    /**
     * The list is stored as given, with no copy, so it must be non-null for equals and hashCode to
     * work.
     */
    public final ArrayList newWordsList;


    public CountingDownState(int upcomingCount, long millisUntilNext, boolean hasNewWords, ArrayList newWordsList) {
        this.upcomingCount = upcomingCount;
        this.millisUntilNext = millisUntilNext;
        this.hasNewWords = hasNewWords;
        this.newWordsList = newWordsList;
    }

    /**
     * Returns the stored list itself, so a caller's changes also alter this state's equality and
     * hash.
     */
    public List getNewWordsList() {
        return newWordsList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CountingDownState)) {
            return false;
        } else {
            CountingDownState o = (CountingDownState)other;
            // Lists compare element by element in order.
            return this.upcomingCount == o.upcomingCount && this.millisUntilNext == o.millisUntilNext && this.hasNewWords == o.hasNewWords && this.newWordsList.equals(o.newWordsList);
        }
    }

    public int hashCode() {
        // Fields are mixed with the multiply-by-31 scheme in the same order that equals checks
        // them.
        int result = Integer.hashCode(this.upcomingCount);
        result = result * 31 + Long.hashCode(this.millisUntilNext);
        result = result * 31 + Boolean.hashCode(this.hasNewWords);
        return result * 31 + this.newWordsList.hashCode();
    }

    public String toString() {
        return "CountingDown(upcomingCount=" + this.upcomingCount + ", millisUntilNext=" + this.millisUntilNext + ", hasNewWords=" + this.hasNewWords + ", newWordsList=" + this.newWordsList + ")";
    }
}
