/*
 * Wraps a Firebase Timestamp as a comparable version. Ordering and equality both come from
 * Timestamp.compareTo and hashCode from the timestamp's hash, so equal versions always hash alike.
 * EPOCH is the version at zero seconds and zero nanoseconds.
 */
package unnamed;

import com.google.firebase.Timestamp;

/** A version given by a timestamp; versions are ordered by their timestamps. */
public final class SnapshotVersion implements Comparable {

  public final Timestamp timestamp;

  public static final SnapshotVersion EPOCH = new SnapshotVersion(new Timestamp(0, 0));

  public SnapshotVersion(Timestamp timestamp) {
    this.timestamp = timestamp;
  }

  /** Compares two versions based on their timestamps. */
  public final int compareVersion(SnapshotVersion other) {
    // A null other throws NullPointerException.
    return this.timestamp.compareTo(other.timestamp);
  }

  @Override
  public final int compareTo(Object other) {
    // Throws ClassCastException when other is not a SnapshotVersion.
    return compareVersion((SnapshotVersion) other);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof SnapshotVersion)) {
      return false;
    }

    SnapshotVersion other = (SnapshotVersion) o;
    // Equality uses compareTo rather than Timestamp.equals, so it stays consistent with the
    // ordering.
    return this.timestamp.compareTo(other.timestamp) == 0;
  }

  @Override
  public final int hashCode() {
    return timestamp.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("SnapshotVersion(seconds=");
    builder.append(timestamp.a).append(", nanos=");
    return StringBuilderHelper.appendAndClose(timestamp.b, ")", builder);
  }
}
