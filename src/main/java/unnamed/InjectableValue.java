/*
 * Immutable pair of an injection id (value) and an optional useInput flag. It has value-based
 * equality and hashing, and a string form labelled JacksonInject.Value; DEFAULT holds null for
 * both fields.
 */
package unnamed;

import java.io.Serializable;

public final class InjectableValue implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final InjectableValue DEFAULT = new InjectableValue(null, null);
    public final Object value;
    public final Boolean useInput;

    public InjectableValue(Object value, Boolean useInput) {
        this.value = value;
        this.useInput = useInput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact class; both fields compare with null equal only to null.
        if (obj.getClass() == InjectableValue.class) {
            InjectableValue injectableValue = (InjectableValue)obj;
            Object v2 = injectableValue.value;
            Boolean bl = injectableValue.useInput;
            Boolean bl2 = this.useInput;
            if (bl2 == null ? bl != null : !bl2.equals(bl)) {
                return false;
            }
            Object v1 = this.value;
            return v1 == null ? v2 == null : v1.equals(v2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object object = this.value;
        int n = 1;
        if (object != null) {
            // Hash starts at 1 and adds the value's hash, then the flag's hash. Example: a value
            // hashing to 5 with useInput TRUE gives 1 + 5 + 1231 = 1237.
            n = 1 + object.hashCode();
        }
        Boolean bl = this.useInput;
        if (bl != null) {
            n += bl.hashCode();
        }
        return n;
    }

    @Override
    public final String toString() {
        return String.format("JacksonInject.Value(id=%s,useInput=%s)", new Object[]{this.value, this.useInput});
    }
}
