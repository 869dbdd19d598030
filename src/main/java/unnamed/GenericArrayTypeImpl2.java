/*
 * Represents an array type whose element type is componentType, for places where reflection
 * expects a GenericArrayType. Equality with any GenericArrayType is decided by
 * CoreUtils.typesEqual, the hash is the component's hash, and toString appends [] to the
 * component's printed form.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl2 implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl2(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof GenericArrayType) && CoreUtils.typesEqual(this, (GenericArrayType) o);
    }

    @Override
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public String toString() {
        return CoreUtils.typeToString(this.componentType) + "[]";
    }
}
