/*
 * Holds a non-negative window before and after a position and snaps the position to a nearby
 * candidate. snapTo builds that window with overflow clamped to the long range, then prefers
 * candidates that fall inside it.
 */
package unnamed;

public final class Tolerance {
  public static final Tolerance ZERO;
  public final long before, after;
static {
    ZERO = new Tolerance(0L, 0L);
              new Tolerance(Long.MAX_VALUE, Long.MAX_VALUE);
              new Tolerance(Long.MAX_VALUE, 0L);
              new Tolerance(0L, Long.MAX_VALUE);
  }
  public Tolerance(long before, long after) {
    CommonUtils.checkArgumentNoMessage(before >= 0L);
    CommonUtils.checkArgumentNoMessage(after >= 0L);

    this.before = before;
    this.after = after;
  }

  /**
   * With zero offsets, current is returned unchanged. With before 10, after 5 and current 100, the
   * window is 90 to 105. Candidates 95 and 104 both fit, and 104 wins at 4 away versus 5. Ties go
   * to lowerEg, and if neither fits, windowLower is returned.
   */
  public final long snapTo(long current, long lowerEg, long upperEg) {
    if (this.before == 0L && this.after == 0L) {
      return current;
    }
    int apiLevel = DeviceInfo.API_LEVEL;

    // Saturating subtraction and addition.
    long windowLower = current - this.before;
    // Subtraction overflows only when the operands differ in sign and the result's sign differs
    // from current; the lower bound then pins to Long.MIN_VALUE.
    if (((this.before ^ current) & (current ^ windowLower)) < 0L) {
      windowLower = Long.MIN_VALUE;
    }
    long windowUpper = current + this.after;
    if (((this.after ^ windowUpper) & (current ^ windowUpper)) < 0L) {
      windowUpper = Long.MAX_VALUE;
    }

    boolean lowerInside =
      (windowLower <= lowerEg) && (lowerEg <= windowUpper);
    boolean upperInside =
      (windowLower <= upperEg) && (upperEg <= windowUpper);

    if (lowerInside && upperInside) {
      // If both are inside the window, pick whichever is closest.
      return (Math.abs(lowerEg - current) <= Math.abs(upperEg - current)) ? lowerEg : upperEg;
    } else if (lowerInside) {
      // Only lowerEg is inside the window.
      return lowerEg;
    } else if (upperInside) {
      // Only upperEg is inside the window.
      return upperEg;
    } else {
      // Neither value is inside the window.
      return windowLower;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (this.getClass() != o.getClass())) {
      return false;
    }

    Tolerance that = (Tolerance) o;
    return (this.before == that.before) && (this.after == that.after);
  }

  @Override
  public final int hashCode() {
    // Only the low 32 bits of each offset contribute to the hash.
    return (((int) before) * 31) + ((int) after);
  }
}
