/*
 * Partial date-time that holds one int per field together with a chronology. When built from an
 * array, it checks each value against its field's bounds. The constructors call fieldCount,
 * fieldTypeAt and fieldAt to learn the fields, and valueAt reads straight from the stored array.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.TimeOfDay;

public abstract class jm0 extends ReadablePartialValue implements Serializable {
    private static final long serialVersionUID = 2353678632973660L;
    public final AppUtils2 chronology;
    public final int[] values;

    public jm0(long instant) {
        super(0);
        AtomicReference sharedRef = TimeSettings.sharedRef;
        StandardChronology defaultChronology = StandardChronology.getInstance();
        this.chronology = StandardChronology.SHARED;
        // Each field's value is read from the instant with the default chronology, one entry per
        // field in index order.
        int size = fieldCount();
        int[] newValues = new int[size];
        for (int i = 0; i < size; i++) {
            newValues[i] = fieldTypeAt(i).resolve(defaultChronology).read(instant);
        }
        this.values = newValues;
    }

    public jm0(jm0 partial, AppUtils2 chronology) {
        super(0);
        this.chronology = chronology.normalized();
        // The array is shared with the source partial, not copied; only the chronology is replaced
        // by its normalized form.
        this.values = partial.values;
    }

    public jm0(int[] values) {
        super(0);
        AtomicReference sharedRef = TimeSettings.sharedRef;
        StandardChronology.getInstance();
        this.chronology = StandardChronology.SHARED;
        int i = 0;
        // First check each value against the field's absolute range.
        for (int i1 = 0; i1 < 4; i1++) {
            int value = values[i1];
            CalendarField field = fieldAt(i1, currentChronology());
            if (value < field.minimum()) {
                throw new FieldValueRangeException(field.fieldType(), Integer.valueOf(value), Integer.valueOf(field.minimum()), null);
            }
            if (value > field.maximum()) {
                throw new FieldValueRangeException(field.fieldType(), Integer.valueOf(value), null, Integer.valueOf(field.maximum()));
            }
        }
        // Then check each value against the range allowed by the other values.
        for (; i < 4; i++) {
            int value = values[i];
            CalendarField field = fieldAt(i, currentChronology());
            TimeOfDay day = (TimeOfDay) this;
            // These bounds depend on this partial and the whole array, so a value inside the
            // absolute range can still fail.
            if (value < field.minimumFor(day, values)) {
                throw new FieldValueRangeException(field.fieldType(), Integer.valueOf(value), Integer.valueOf(field.minimumFor(day, values)), null);
            }
            if (value > field.maximumFor(day, values)) {
                throw new FieldValueRangeException(field.fieldType(), Integer.valueOf(value), null, Integer.valueOf(field.maximumFor(day, values)));
            }
        }
        // Stored without copying, so later changes to the caller's array show through valueAt.
        this.values = values;
    }

    @Override
    public final AppUtils2 currentChronology() {
        return this.chronology;
    }

    @Override
    public final int valueAt(int index) {
        return this.values[index];
    }
}
