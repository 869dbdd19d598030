/*
 * Serializable WildcardType with exactly one upper bound and at most one lower bound, as in "?
 * extends T" or "? super T". The constructor checks and canonicalizes the bounds. equals delegates
 * to Analytics4.typesEqual, so it can match any WildcardType implementation.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type upperBound;
    // null when there is no lower bound
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        AppUtils5.checkArgument(lowerBounds.length <= 1);
        AppUtils5.checkArgument(upperBounds.length == 1);
        // A lower bound requires the upper bound to be Object. For example, "? super Integer"
        // stores Integer as the lower bound and Object as the upper.
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            Analytics4.checkNotPrimitive(lowerBounds[0]);
            AppUtils5.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = Analytics4.canonicalizeType(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            Analytics4.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = Analytics4.canonicalizeType(upperBounds[0]);
        }
    }

    @Override public Type[] getUpperBounds() {
        // A new array is returned on each call, so callers cannot alter the stored bound.
        return new Type[] { upperBound };
    }

    @Override public Type[] getLowerBounds() {
        return lowerBound != null
                ? new Type[] { lowerBound }
                : Analytics4.emptyTypes;
    }

    @Override public boolean equals(Object other) {
        return other instanceof WildcardType && Analytics4.typesEqual(this, (WildcardType) other);
    }

    @Override public int hashCode() {
        // Without a lower bound the left term is 1, so "? extends Number" hashes to 1 ^ (31 +
        // Number's hash).
        return (lowerBound != null
                ? 31 + lowerBound.hashCode()
                : 1)
                ^ (31 + upperBound.hashCode());
    }

    @Override public String toString() {
        // An upper bound of Object with no lower bound prints as a bare "?".
        if (lowerBound != null)
            return "? super " + Analytics4.typeName(lowerBound);
        else if (upperBound == Object.class)
            return "?";
        else
            return "? extends " + Analytics4.typeName(upperBound);
    }
}
