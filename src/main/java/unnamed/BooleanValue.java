/*
 * Wraps a single boolean as a BaseValue with value equality: two instances are equal exactly when
 * their booleans match, and the hash comes from Boolean.hashCode, so equal instances hash alike.
 */
package unnamed;

public final class BooleanValue extends BaseValue {
    public final boolean value;

    public BooleanValue(boolean v) {
        this.value = v;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanValue = (BooleanValue) other;
        if (this.value != booleanValue.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Renders as the fixed prefix, the boolean and a closing parenthesis.
        return TextHelpers.appendBooleanAndBuild(new StringBuilder("B(v="), this.value, ')');
    }
}
