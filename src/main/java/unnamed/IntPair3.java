package unnamed;

/**
 * An immutable pair of int values.
 */
public final class IntPair3 {

  /**
   * DEFAULT is always 0, the same value both components start at.
   */
  public static final int DEFAULT;

  public final int first;

  public final int second;

  static {
    DEFAULT = 0;
    IntValues.of(0);
    IntValues.of(1);
    IntValues.of(2);
    IntValues.of(3);
  }

  // The source is not read; both components always start at zero.
  public IntPair3(PairSource source) {
    this.first = 0;
    this.second = 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof IntPair3)) return false;
    IntPair3 that = (IntPair3) o;
    return this.first == that.first && this.second == that.second;
  }

  @Override
  public final int hashCode() {
    // Equal pairs give equal hashes; for (0, 0) this is 16337 * 31 * 31 = 15699857, which still
    // fits in an int.
    return ((16337 + first) * 31 + second) * 31;
  }
}
