/*
 * A ConstraintResult value that carries an int reason; equality and hash depend only on that
 * reason. toString renders reason 3 as ConstraintsNotMet(reason=3).
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintResult {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return StringHelpers.appendIntAndChar(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
