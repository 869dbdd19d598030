/*
 * Holds either a value or a non-OK status. The status constructor enforces that case, while the
 * value constructor accepts any value and leaves status null. equals and hashCode use both fields;
 * toString labels whichever side is set.
 */
package unnamed;

import java.util.Objects;
import java.util.Arrays;

/**
 * Holds either a config value or an error status.
 */
public final class ValueOrStatus {
    public final Object value;

    /**
     * Null if successful
     */
    public final ErrorStatus status;

    public ValueOrStatus(ErrorStatus error) {
        super();
        this.value = null;
        // requireNonNull runs first, so a null status throws NullPointerException and an OK status
        // throws IllegalArgumentException from checkArgument.
        Objects.requireNonNull(error, "status");
        this.status = error;
        com.google.common.base.Preconditions.checkArgument(!error.isOk(), "cannot use OK status: %s", error);
    }

    public ValueOrStatus(Object value) {
        super();
        this.value = value;
        this.status = null;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // An exact class match is enough because the class is final.
        if (o == null || o.getClass() != ValueOrStatus.class) {
            return false;
        }
        ValueOrStatus that = (ValueOrStatus) o;
        return Objects.equals(this.status, that.status) && Objects.equals(this.value, that.value);
    }

    public int hashCode() {
        // Hashes status and then value, matching the fields equals compares.
        return Arrays.hashCode(new Object[]{this.status, this.value});
    }

    public String toString() {
        Object object = this.value;
        // Whether value is null decides between the error label and the config label.
        if (object == null) {
            ToStringHelper helper = AppUtils6.wrapClassName(this);
            helper.addObject(this.status, "error");
            return helper.toString();
        }
        ToStringHelper helper = AppUtils6.wrapClassName(this);
        helper.addObject(object, "config");
        return helper.toString();
    }
}
