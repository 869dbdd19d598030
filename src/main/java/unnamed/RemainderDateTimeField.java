/*
 * get and set both count whole units of unitMillis and wrap within 0 to remainder-1. Negative
 * instants are handled so that the value still counts down from the top instead of going negative.
 */
package unnamed;

/**
 * Field whose value is the number of whole units in an instant, taken modulo the
 * number of units that fit into the precise range duration field.
 */
public class RemainderDateTimeField extends UnitDateTimeField {
    public final int remainder;
    public final DurationField rangeDurationField;

    public RemainderDateTimeField(TemporalFieldType type, DurationField unit, DurationField rangeField) {
        super(type, unit);
        if (!rangeField.isPrecise()) {
            throw new IllegalArgumentException("Range duration field must be precise");
        }
        // E.g. a range of 60000 ms over units of 1000 ms gives 60. The constructor rejects ranges
        // that fit fewer than 2 units.
        this.remainder = (int)(rangeField.getUnitMillis() / this.unitMillis);
        if (this.remainder < 2) {
            throw new IllegalArgumentException("The effective range must be at least 2");
        }
        this.rangeDurationField = rangeField;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.rangeDurationField;
    }

    @Override
    public final long set(int value, long instant) {
        MenuItemResolver.verifyValueBounds(this, value, 0, this.remainder - 1);
        final int current = get(instant);
        // Shifts the instant by the difference in units. E.g. instant 125000, whose value is 5,
        // set to 10 gives 130000.
        return instant + (value - current) * unitMillis;
    }

    @Override
    public final int get(long instant) {
        final int remainder = this.remainder;
        // With a remainder of 60 and units of 1000 ms, instants -1 and -1000 both give 59, and
        // -1001 gives 58.
        return (instant >= 0 )?
                (int)((instant / unitMillis) % remainder):
                (remainder - 1 + (int)(((instant + 1) / unitMillis) % remainder));
    }

    @Override
    public final int getMaximumValue() {
        return this.remainder - 1;
    }
}
