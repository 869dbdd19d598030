/*
 * Wraps one value and compares, hashes and prints by that value. A null value is equal only to
 * another null, and it hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder3 {
    public static final ValueHolderCompanion Companion = new ValueHolderCompanion();

    public final Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
		if (!(obj instanceof ValueHolder3)) {
			return false;
		}
		return Intrinsics.areEqual(this.value, ((ValueHolder3) obj).value);
	}

    @Override
    public int hashCode() {
		Object obj = this.value;
		if (obj == null) {
			return 0;
		}
		return obj.hashCode();
	}

    @Override
    public String toString() {
        Object obj = this.value;
        // Example: value 5 prints as "Value(5)", while a ClosedState value prints as its own
        // toString with no wrapper.
        if (!(obj instanceof ClosedState)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Value(");
            sb.append(obj);
            sb.append(')');
            return sb.toString();
		}
		return ((ClosedState) obj).toString();
	}
}
