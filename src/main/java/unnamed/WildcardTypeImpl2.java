/*
 * Implements java.lang.reflect.WildcardType with exactly one upper bound and at most one lower
 * bound. A lower bound forces the upper bound to be Object, so the value is either "? super X", "?
 * extends Y" or plain "?". Each bound is checked for null before it is stored.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl2 implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl2(Type[] upperBounds, Type[] lowerBounds) {
        // Rejects more than one lower bound, and any upper-bound array whose length is not exactly
        // one.
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            c17.n(lowerBounds[0]);
            // With a lower bound, the only upper bound accepted is Object; for example, an upper
            // bound of Number here throws IllegalArgumentException.
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
            return;
        }
        Objects.requireNonNull(upperBounds[0]);
        c17.n(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = upperBounds[0];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WildcardType) {
            return c17.w(this, (WildcardType) obj);
        }
        return false;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            // A fresh array on each call keeps callers from changing the stored bound.
            return new Type[]{type};
        }
        return c17.b_3;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // Operator precedence makes this (upperHash + 31) ^ lowerPart. With no lower bound, an
        // upper hash of 10 gives 41 ^ 1 = 40.
        int hashCode = type != null ? type.hashCode() + 31 : 1;
        return this.upperBound.hashCode() + 31 ^ hashCode;
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + c17.k0(type);
        }
        Type type2 = this.upperBound;
        // An unbounded wildcard, with upper bound Object and no lower bound, prints as just "?".
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + c17.k0(type2);
    }
}
