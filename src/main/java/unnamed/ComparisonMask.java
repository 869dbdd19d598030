package unnamed;

public final class ComparisonMask {
  /**
   * Bitmask of accepted comparison results. Each nibble holds one comparison, with 1 for greater,
   * 2 for equal and 4 for less; a zero nibble means that comparison is not checked.
   */
  public int flags;
  /** Left operand of the first two comparisons. */
  public int current;
  /** Left operand of the last two comparisons. */
  public int target;
  /** Right operand of the second and fourth comparisons. */
  public int highValue;
  /** Right operand of the first and third comparisons. */
  public int lowValue;

  /**
   * True when every non-zero nibble accepts its result; flags 0x3 with current 5 and lowValue 5
   * gives equal (2) and passes, while current 4 gives less (4) and fails. Zero flags always pass.
   */
  public final boolean matches() {
    int flag = flags;
    if ((flag & 0x007) != 0 && (flag & (current > this.lowValue ? 1 : (current == this.lowValue ? 2 : 4))) == 0) {
      return false;
    }
    // Each result is shifted into its own nibble before masking.
    if ((flag & 0x070) != 0 && (flag & ((current > highValue ? 1 : (current == highValue ? 2 : 4)) << 4)) == 0) {
      return false;
    }
    if ((flag & 0x700) != 0
        && (flag & ((target > this.lowValue ? 1 : (target == this.lowValue ? 2 : 4)) << 8)) == 0) {
      return false;
    }
    if ((flag & 0x7000) != 0 && (flag & ((target > highValue ? 1 : (target == highValue ? 2 : 4)) << 12)) == 0) {
      return false;
    }
    return true;
  }
}
