package unnamed;

import java.util.HashMap;

public final class RangeNode {

  /** Lower bound of the range. */
  public int low;

  /** Upper bound of the range. */
  public final int high;

  public RangeNode next;

  public final HashMap children = new HashMap<>(0);

  /** Constructor that creates a range */
  public RangeNode(int low, int high) {
    // low == high is accepted as a one-value range. Only an inverted range is rejected.
    if (low > high) {
      throw new IllegalArgumentException(); // range cannot be empty
    }
    this.low = low;
    this.high = high;
    this.next = null;
  }

  @Override
  public final String toString() {
    int identityHashCode = System.identityHashCode(this);
    int length = String.valueOf(identityHashCode).length();
    // The buffer is sized for the hash digits plus the four letters of "Node", so hash 12345 gives
    // 9.
    return StringBuilders.appendAndBuild(identityHashCode, "Node", new StringBuilder(length + 4));
  }
}
