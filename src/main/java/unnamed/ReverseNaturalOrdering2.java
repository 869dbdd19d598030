/*
 * Orders Comparable values in reverse natural order by asking the second argument to compare
 * itself with the first. One shared INSTANCE is used, and deserialization resolves back to it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ReverseNaturalOrdering2 extends ComparatorWrapper implements Serializable {
  public static final ReverseNaturalOrdering2 INSTANCE = new ReverseNaturalOrdering2();

  @Override
  public final int compare(Object left, Object right) {
    // Only the left argument is null-checked; a null right argument fails inside compareTo
    // instead.
    Comparable<Object> a = (Comparable<Object>) left;
    Comparable<Object> b = (Comparable<Object>) right;
    Objects.requireNonNull(a);
    // An identical reference returns 0 without calling compareTo.
    if (a == b) {
      return 0;
    }
    return b.compareTo(a);
  }

  @Override
  public final ComparatorWrapper descending() {
    return bz8.a;
  }

  @Override
  public final String toString() {
    return "Ordering.natural().reverse()";
  }

  /**
   * Returning INSTANCE keeps a single ordering object after deserialization.
   */
  private Object readResolve() {
    return INSTANCE;
  }

  private static final long serialVersionUID = 0;

  public ReverseNaturalOrdering2() {
    super(0);
  }
}
