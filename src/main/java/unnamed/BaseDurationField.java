/*
 * Base for duration fields that are always supported and identified by a non-null
 * DurationFieldType. Ordering compares unit lengths in milliseconds, and difference narrows the
 * long from subtract to an int.
 */
package unnamed;

import java.io.Serializable;

/**
 * Abstract implementation of a DurationField.
 */
public abstract class BaseDurationField extends DurationField implements Serializable {
    private static final long serialVersionUID = -2554245107589433218L;

    public final DurationFieldType iType;

    public BaseDurationField(DurationFieldType type) {
        super(0);
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        iType = type;
    }

    @Override
    public int difference(long minuendInstant, long subtrahendInstant) {
        return FieldUtils.safeToInt(subtract(minuendInstant, subtrahendInstant));
    }

    @Override
    public final int compareTo(Object durationField) {
        // The argument is cast to DurationField, so any other type throws ClassCastException. Two
        // fields with equal unit millis compare as 0 even when their types differ.
        long otherMillis = ((DurationField) durationField).getUnitMillis();
        long thisMillis = this.getUnitMillis();

        if (thisMillis == otherMillis) {
            return 0;
        }
        if (thisMillis < otherMillis) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public final DurationFieldType getType() {
        return iType;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String toString() {
        return StringHelper.appendWithSuffix(new StringBuilder("DurationField["), iType.name, ']');
    }
}
