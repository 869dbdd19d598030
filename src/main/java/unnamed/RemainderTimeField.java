/*
 * Exposes the wrapped field's value as a remainder from 0 to divisor minus 1. Reads and writes go
 * through the wrapped field, and writes keep the quotient part fixed.
 */
package unnamed;

/**
 * Returns the remainder of a wrapped field's value divided by a divisor.
 */
public final class RemainderTimeField extends WrappedTimeField {

    public final int divisor;
    public final TimeSpanField durationField;
    public final TimeSpanField rangeField;

    /**
     * @param field the divided field whose wrapped field and divisor are used
     */
    public RemainderTimeField(CenturyDateTimeField field) {
        this(field, field.wrapped.getDurationField(), field.type);
    }

    public RemainderTimeField(CenturyDateTimeField field, TimeSpanField unitField, TimeFieldType type) {
        super(field.wrapped, type);
        this.divisor = field.divisor;
        this.durationField = unitField;
        this.rangeField = field.rangeDurationField;
    }

    /**
     * Fixes the divisor at 100 and the type at CENTURIES. The unit comes from the wrapped field,
     * and the range comes from the argument.
     */
    public RemainderTimeField(ChronologyBase field, TimeSpanField durationField) {
        super(field, TimeFieldType.CENTURIES);
        this.rangeField = durationField;
        this.durationField = field.getDurationField();
        this.divisor = 100;
    }

    @Override
    public final TimeSpanField getRangeDurationField() {
        return this.rangeField;
    }

    @Override
    public final long roundFloor(long instant) {
        return this.wrapped.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return this.wrapped.roundCeiling(instant);
    }

    @Override
    public final long round(long instant) {
        return this.wrapped.round(instant);
    }

    @Override
    public final long set(int value, long instant) {
        int max = this.divisor;
        MenuItemResolver.verifyValueBounds(this, value, 0, max - 1);
        ChronologyBase field = this.wrapped;
        final int current = field.get(instant);
        final int quotient;
        if (current >= 0) {
            quotient = current / max;
        } else {
            // floor division for negative values
            quotient = ((current + 1) / max) - 1;
        }
        // keep the quotient and replace the remainder
        final int updated = (quotient * max) + value;
        // With divisor 100, setting 5 on a wrapped value of 1987 keeps quotient 19 and writes
        // 1905. On a wrapped value of -1 the quotient is -1, so setting 5 writes -95.
        return field.set(updated, instant);
    }

    @Override
    public final int get(long instant) {
        final int value = this.wrapped.get(instant);
        final int i = this.divisor;
        if (value >= 0) {
            // For example, 1987 gives 87 with divisor 100.
            return value % i;
        } else {
            // Gives a floor remainder for negatives: -1 yields 0 + 99 = 99, -100 yields -99 + 99 =
            // 0, and -101 yields 0 + 99 = 99. This matches the floor quotient used in set.
            return ((value + 1) % i) + (i - 1);
        }
    }

    @Override
    public final TimeSpanField getDurationField() {
        return this.durationField;
    }

    @Override
    public final int getMaximumValue() {
        return this.divisor - 1;
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

}
