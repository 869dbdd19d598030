/*
 * Wraps a signals string so that two instances are equal, and hash alike, exactly when their
 * strings are equal.
 */
package ad.selection

class AdSelectionSignals(private val signals: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other !is AdSelectionSignals) false else signals == other.signals
    }

    override fun hashCode(): Int {
        return signals.hashCode()
    }

    override fun toString(): String {
        return "AdSelectionSignals: $signals"
    }
}
