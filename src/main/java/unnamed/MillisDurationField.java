/*
 * Singleton duration field for single milliseconds: its unit length is 1, and it is precise and
 * fixed. Its arithmetic delegates to PermissionRequester's safeAdd, safeSubtract and safeToInt.
 * readResolve returns INSTANCE, so deserialization gives back the shared object, and equals
 * accepts any MillisDurationField.
 */
package unnamed;

import java.io.Serializable;

public final class MillisDurationField extends DurationField implements Serializable {
    private static final long serialVersionUID = 2656707858124633367L;
    public static final MillisDurationField INSTANCE = new MillisDurationField();

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final long add(int value, long instant) {
        // The value is already in milliseconds, so adding it to the instant is the whole
        // operation.
        return PermissionRequester.safeAdd(instant, value);
    }

    @Override
    public final long addLong(long instant, long value) {
        return PermissionRequester.safeAdd(instant, value);
    }

    @Override
    public final int difference(long minuend, long subtrahend) {
        // The long gap is narrowed to int through safeToInt; for example, 5000 and 2000 give 3000.
        return PermissionRequester.safeToInt(PermissionRequester.safeSubtract(minuend, subtrahend));
    }

    @Override
    public final long subtract(long minuend, long subtrahend) {
        return PermissionRequester.safeSubtract(minuend, subtrahend);
    }

    @Override
    public final DurationFieldType getField() {
        return DurationFieldType.MILLIS;
    }

    @Override
    public final long getUnitMillis() {
        return 1L;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final int compareTo(Object durationField) {
        // Orders by unit length against this field's 1 ms: a 1000 ms field gives -1, and another 1
        // ms field gives 0.
        long other = ((DurationField) durationField).getUnitMillis();
        long millis = 1L;
        if (millis == other) {
            return 0;
        } else if (millis < other) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MillisDurationField;
    }

    @Override
    public final int hashCode() {
        // Always 1, the unit length, which matches equals treating all instances as equal.
        return (int) this.getUnitMillis();
    }

    @Override
    public final String toString() {
        return "DurationField[millis]";
    }

    public MillisDurationField() {
        super(0);
    }
}
