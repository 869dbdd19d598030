/*
 * Duration field that forwards every arithmetic call, and the unit length, to a wrapped
 * PreciseDurationField under its own DurationFieldType.
 */
package unnamed;

public final class DelegatedDurationField extends BaseDurationField {
    private static final long serialVersionUID = -203813474600094134L;
    public final PreciseDurationField base;

    public DelegatedDurationField(PreciseDurationField preciseDurationField, DurationFieldType durationFieldType) {
        super(durationFieldType);
        this.base = preciseDurationField;
    }

    @Override
    public final long add(int value, long instant) {
        return this.base.add(value, instant);
    }

    @Override
    public final long addLong(long instant, long value) {
        return this.base.addLong(instant, value);
    }

    @Override
    public final int difference(long minuend, long subtrahend) {
        return this.base.difference(minuend, subtrahend);
    }

    @Override
    public final long subtract(long minuend, long subtrahend) {
        return this.base.subtract(minuend, subtrahend);
    }

    @Override
    public final long getUnitMillis() {
        return this.base.unitMillis;
    }

    @Override
    public final boolean isPrecise() {
        // Returns false whatever the wrapped field reports, so callers treat this field as
        // imprecise even though its unit length comes from base.
        return false;
    }
}
