package unnamed;

/**
 * A date time field that is supported by another, but skips the set of values
 * around zero from negative to positive values.
 */
public final class ZeroSkippingDateTimeField extends DelegatingTimeField {

    /**
     * Serialization version
     */
    private static final long serialVersionUID = -8869148464118507846L;
    
    /**
     * Deserialization resolves this field again from zone instead of keeping the copy, because
     * minValue is transient and would read back as 0.
     */
    public final CalendarSystem zone;
    /** The minimum value. */
    public final transient int minValue;

    public ZeroSkippingDateTimeField(CalendarSystem zone, TimeField field) {
        super(field, null, null);
        this.zone = zone;
        int min = field.getMinimumValue();
        if (min < 0) {
            // get() moves every value at or below zero down by one, so a negative minimum drops
            // too; for example, -5 becomes -6.
            minValue = min - 1;
        } else if (min == 0) {
            minValue = 1;
        } else {
            minValue = min;
        }
    }

    private Object readResolve() {
        return fieldType.resolve(zone);
    }

    // Overridden methods
    //-----------------------------------------------------------------------
    @Override
    public final long set(int amount, long instant) {
        TimeField field = this.wrappedField;
        int value = field.getMaximumValue();
        int minwrap = minValue;
        // The value is range-checked against the shifted minimum and the wrapped maximum before
        // being shifted back.
        MenuItemResolver.verifyValueBounds(this, amount, minwrap, value);

        // Zero is skipped; values below it are shifted up by one.
        if (amount <= 0) {
            if (amount == 0) {
                throw new FieldValueException(TimeFieldType.SKIP_TYPE, Integer.valueOf(amount), null, null);
            }
            // Negative values move up by one to undo the skip; for example, -1 becomes 0 for the
            // wrapped field.
            amount++;
        }
        return field.set(amount, instant);
    }

    @Override
    public final int get(long millisUtc) {
        int getVal = wrappedField.get(millisUtc);
        // Wrapped 0 reads as -1 and -3 as -4; positive values pass through unchanged.
        return (getVal <= 0 ? --getVal : getVal);
    }

    @Override
    public final int getMinimumValue() {
        return minValue;
    }
    
}
