/*
 * Year-of-era field that wraps another year field and turns the wrapped year into a positive count
 * within the era. Rounding, adding, differences and the maximum all pass straight through to the
 * wrapped field; only get, set and the minimum differ.
 */
package unnamed;

public final class ZonedYearOfEraField extends WrappedDateTimeField {
    public final YearChronology zone;

    public ZonedYearOfEraField(SourceField base, YearChronology zone) {
        super(base, kh2.c);
        this.zone = zone;
    }

    @Override
    public final jb3 getRangeDurationField() {
        // The range is the era duration field held by the zone chronology.
        return zone.eraField;
    }

    @Override
    public final long roundDown(long millis) {
        return wrappedField.roundDown(millis);
    }

    @Override
    public final long roundUp(long millis) {
        return wrappedField.roundUp(millis);
    }

    @Override
    public final long remainder(long millis) {
        return wrappedField.remainder(millis);
    }

    @Override
    public final long set(int year, long millis) {
        TimeField wrapped = this.wrappedField;
        // Example: setting year 5 on an instant whose zone year is -3 writes wrapped year 1 - 5 =
        // -4; on an instant with a positive zone year it writes 5 unchanged.
        MenuItemResolver.checkBounds(this, year, 1, wrapped.getMaximumValue());
        // Years at or before zero are counted backwards within the era
        return wrapped.set(zone.yearOf(millis) <= 0 ? 1 - year : year, millis);
    }

    @Override
    public final long add(int amount, long millis) {
        return wrappedField.add(amount, millis);
    }

    @Override
    public final long add(long value, long add) {
        return wrappedField.add(value, add);
    }

    @Override
    public final int get(long millis) {
        int year = wrappedField.get(millis);
        // Example: wrapped year 0 reads as 1 and -5 reads as 6; positive years are returned as
        // they are.
        if (year <= 0) {
            return 1 - year;
        }
        return year;
    }

    @Override
    public final int getDifference(long minuedInstant, long subtrahendInstant) {
        return wrappedField.getDifference(minuedInstant, subtrahendInstant);
    }

    @Override
    public final long getDifferenceAsLong(long minuedInstant, long subtrahendInstant) {
        return wrappedField.getDifferenceAsLong(minuedInstant, subtrahendInstant);
    }

    @Override
    public final int getMaximumValue() {
        return wrappedField.getMaximumValue();
    }

    @Override
    public final int getMinimumValue() {
        // Fixed at 1 because the conversion above maps both year 0 and negative years to values of
        // 1 or more.
        return 1;
    }
}
