/*
 * Presents a wrapped date-time field with every value shifted by a fixed non-zero offset: reads
 * add the offset, writes subtract it, and the reported range is the wrapped range moved by the
 * offset and fixed at construction. Rounding, leap checks and the range duration field pass
 * through unchanged, since the shift changes values, not instants.
 */
package unnamed;

public final class OffsetDateTimeField extends WrappedDateTimeField {
    public final int offset;
    public final int maxValue;
    public final int minValue;

    public OffsetDateTimeField(ChronologyBase chrono, int offset) {
        this(chrono, chrono == null ? null : chrono.getType(), offset);
    }

    public OffsetDateTimeField(ChronologyBase chrono, DateFieldType type, int offset) {
        super(chrono, type);

        if (offset == 0) {
            throw new IllegalArgumentException("The offset cannot be zero");
        }

        this.offset = offset;

        // With a wrapped range of 1 to 12 and an offset of 1, minValue becomes 2 and maxValue 13.
        if (Integer.MIN_VALUE < chrono.getMinimumValue() + offset) {
            this.minValue = chrono.getMinimumValue() + offset;
        } else {
            this.minValue = Integer.MIN_VALUE;
        }
        if (Integer.MAX_VALUE > chrono.getMaximumValue() + offset) {
            this.maxValue = chrono.getMaximumValue() + offset;
        } else {
            this.maxValue = Integer.MAX_VALUE;
        }
    }

    @Override
    public final boolean isLeap(long instant) {
        return wrappedField.isLeap(instant);
    }

    @Override
    public final long roundFloor(long instant) {
        return wrappedField.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return wrappedField.roundCeiling(instant);
    }

    @Override
    public final long roundHalfFloor(long instant) {
        return wrappedField.roundHalfFloor(instant);
    }

    @Override
    public final long set(int year, long instant) {
        // The value is checked against the shifted range before the offset is removed; setting 5
        // with offset 1 writes 4 to the wrapped field.
        MenuItemResolver.verifyValueBounds(this, year, minValue, maxValue);
        int minuendMs = year - this.offset;
        long i = wrappedField.set(minuendMs, instant);
        return i;
    }

    @Override
    public final long addToValue(int year, long instant) {
        long i = super.addToValue(year, instant);
        // The superclass does the addition; only the resulting shifted value is then checked
        // against the range.
        MenuItemResolver.verifyValueBounds(this, get(i), minValue, maxValue);
        return i;
    }

    @Override
    public final long addDuration(long instant, long duration) {
        long i = super.addDuration(instant, duration);
        MenuItemResolver.verifyValueBounds(this, get(i), minValue, maxValue);
        return i;
    }

    @Override
    public final int get(long instant) {
        return wrappedField.get(instant) + offset;
    }

    @Override
    public final UnitDurationField getRangeDurationField() {
        return wrappedField.getRangeDurationField();
    }

    @Override
    public final int getMaximumValue() {
        return maxValue;
    }

    @Override
    public final int getMinimumValue() {
        return minValue;
    }
}
