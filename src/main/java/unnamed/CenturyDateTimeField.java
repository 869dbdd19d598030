/*
 * Exposes the century of a wrapped year field, held as chronology, using floor division by 100.
 * For example, year 1999 gives 19 and year -1 gives -1. Setting, adding, rounding and differences
 * scale by 100 and delegate to that field. The minimum and maximum centuries are computed once,
 * from the base field's bounds.
 */
package unnamed;

/**
 * Date-time field whose value is the wrapped field's value divided by 100, rounded toward
 * negative infinity.
 */
public final class CenturyDateTimeField extends DelegateDateTimeField {

  public final DurationField wrappedField;
  public final int divisor;
  public final int maxCenturyIndex;
  public final ScaledDurationField rangeDurationField;
  public final int minCenturyIndex;

  public CenturyDateTimeField(ChronologyBase base, DurationField wrappedField) {
    super(base, DateTimeFieldType.CENTURY);
    DurationField era = base.getRangeDurationField();
    // A base field with no range duration field leaves this field with none as well.
    if (era == null) {
      rangeDurationField = null;
    } else {
      rangeDurationField = new ScaledDurationField(era, DurationFieldType.YEARS);
    }
    this.wrappedField = wrappedField;
    divisor = 100;
    // Store minimum and maximum for performance; negative values use floor division
    int initial = base.getMinimumValue();
    if (initial >= 0) {
      minCenturyIndex = initial / divisor;
    } else {
      minCenturyIndex = (initial + 1) / divisor - 1;
    }
    initial = base.getMaximumValue();
    if (initial >= 0) {
      maxCenturyIndex = initial / divisor;
    } else {
      maxCenturyIndex = (initial + 1) / divisor - 1;
    }
  }

  @Override
  public DurationField getDurationField() {
    if (wrappedField != null) {
      return wrappedField;
    }
    return super.getDurationField();
  }

  @Override
  public long roundFloor(long instant) {
    // Drops the year to the first year of its century, then floors that year. For example, an
    // instant in 1987 becomes the start of 1900.
    return chronology.roundFloor(chronology.set(get(instant) * divisor, instant));
  }

  @Override
  public long roundCeiling(long instant) {
    int initial = get(instant) * divisor;

    long floor = chronology.roundFloor(chronology.set(initial, instant));
    // An instant that is already the start of its century is returned unchanged. Otherwise one
    // century is added to the floor, so 1987 becomes the start of 2000.
    return floor == instant ? floor : add(1, floor);
  }

  @Override
  public long set(int century, long instant) {
    // Rejects centuries outside the range computed in the constructor.
    MenuItemResolver.verifyBounds(this, century, minCenturyIndex, maxCenturyIndex);
    int year = chronology.get(instant);
    int remainder;
    if (year >= 0) {
      remainder = year % divisor;
    } else {
      // The floor remainder keeps negative years consistent with get. Year -1 gives 99 + 0 = 99,
      // so century -1 maps back to -100 + 99 = -1.
      remainder = divisor - 1 + (year + 1) % divisor;
    }
    // Keep the position within the century and set the result on the wrapped field
    return chronology.set(century * divisor + remainder, instant);
  }

  @Override
  public long add(int value, long instant) {
    int amount = value * divisor;
    return chronology.add(amount, instant);
  }

  @Override
  public long addLong(long value, long instant) {

    long amount = value * divisor;
    return chronology.addLong(amount, instant);
  }

  @Override
  public int get(long millis) {
    int year = chronology.get(millis);
    if (year >= 0) {
      return year / divisor;
    } else {
      return ((year + 1) / divisor) - 1;
    }
  }

  @Override
  public DurationField getRangeDurationField() {
    return rangeDurationField;
  }

  @Override
  public int getMinimumValue() {
    return minCenturyIndex;
  }

  @Override
  public int getMaximumValue() {
    return maxCenturyIndex;
  }

  @Override
  public int getDifference(long left, long right) {
    // Integer division truncates, so a 250-year difference counts as 2 centuries.
    return chronology.getDifference(left, right) / divisor;
  }

  @Override
  public long getDifferenceAsLong(long left, long right) {
    return chronology.getDifferenceAsLong(left, right) / divisor;
  }

}
