/*
 * Wraps a supported DurationField and passes its precision and unit length straight through, while
 * the type goes to the superclass.
 */
package unnamed;

public abstract class DecoratedDateTimeField extends BaseDurationField {

    private static final long serialVersionUID = 8019982251647420015L;

    public final DurationField field;

    /**
     * Rejects a null field and any field whose isSupported() returns false.
     */
    public DecoratedDateTimeField(DurationField field, DurationFieldType type) {
        super(type);
        if (field == null) {
            throw new IllegalArgumentException(
                "The field must not be null");
        }
        if (!field.isSupported()) {
            throw new IllegalArgumentException(
                "The field must be supported");
        }
        this.field = field;
    }

    @Override
    public final boolean isPrecise() {
        return this.field.isPrecise();
    }

    @Override
    public long getUnitMillis() {
        // Not final, unlike isPrecise, so a subclass may report a different unit length than the
        // wrapped field.
        return this.field.getUnitMillis();
    }
}
