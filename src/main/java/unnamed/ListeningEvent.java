/*
 * TimerTick carrying a seconds count; equality and hash code depend only on that count.
 */
package unnamed;

public final class ListeningEvent extends TimerTick {
	public final int seconds;

	public ListeningEvent(int seconds) {
		this.seconds = seconds;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The instanceof check also rejects null and other TimerTick subclasses.
		if (!(other instanceof ListeningEvent)) {
			return false;
		}
		ListeningEvent that = (ListeningEvent) other;
		return seconds == that.seconds;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(seconds);
	}

	@Override
	public final String toString() {
		return StringUtils.concat(seconds, "Listening(seconds=", ")");
	}
}
