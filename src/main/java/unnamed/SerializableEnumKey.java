/*
 * Serializable duration field type named by a byte code from 1 to 12: readResolve swaps in the
 * matching shared constant after deserialization, a(...) returns the matching duration field of a
 * chronology, and equality and hashing depend on the code alone.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SerializableEnumKey
extends DurationFieldType {
    private static final long serialVersionUID = 31156755687123L;
    public final byte code;

    public SerializableEnumKey(String name, byte b) {
        super(name);
        this.code = b;
    }

    /**
     * Code 1 maps to DurationFieldType.b, 2 to c and so on up to 12 to m; e.g. code 5 gives f. Any
     * other code keeps the deserialized object.
     */
    private Object readResolve() {
        byte b = this.code;
        Object object = b != 1 ? (b != 2 ? (b != 3 ? (b != 4 ? (b != 5 ? (b != 6 ? (b != 7 ? (b != 8 ? (b != 9 ? (b != 10 ? (b != 11 ? (b != 12 ? this : DurationFieldType.m) : DurationFieldType.l) : DurationFieldType.k) : DurationFieldType.j) : DurationFieldType.i) : DurationFieldType.h) : DurationFieldType.g) : DurationFieldType.f) : DurationFieldType.e) : DurationFieldType.d) : DurationFieldType.c) : DurationFieldType.b;
        return object;
    }

    @Override
    public final DurationField a(AppUtils2 appUtils2) {
        AtomicReference reference = LocaleUtils.cache;
        if (appUtils2 == null) {
            // A null chronology is replaced by DefaultChronology.getInstance().
            appUtils2 = DefaultChronology.getInstance();
        }
        // Codes run from eras (1) down to millis (12), e.g. 7 gives days(); codes outside 1 to 12
        // throw InternalError.
        switch (this.code) {
            case 1:
                return appUtils2.eras();
            case 2:
                return appUtils2.centuries();
            case 3:
                return appUtils2.weekyears();
            case 4:
                return appUtils2.years();
            case 5:
                return appUtils2.months();
            case 6:
                return appUtils2.weeks();
            case 7:
                return appUtils2.days();
            case 8:
                return appUtils2.halfdays();
            case 9:
                return appUtils2.hours();
            case 10:
                return appUtils2.minutes();
            case 11:
                return appUtils2.seconds();
            case 12:
                return appUtils2.millis();
            default:
                throw new InternalError();
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (object instanceof SerializableEnumKey && ((SerializableEnumKey)object).code == this.code) {
            return bl;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // One bit per code: code 5 gives 32, and codes 1 to 12 give distinct values.
        return 1 << this.code;
    }
}
