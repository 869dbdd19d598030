/*
 * Implements ParameterizedType as a value that doesn't change after construction. The constructor
 * checks the owner against the raw class, rejects null and primitive type arguments, and keeps its
 * own copy of the argument array, which getActualTypeArguments copies again on the way out.
 * equals, hashCode and toString are all derived from the owner, the raw type and the arguments.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl
implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type ... typeArray) {
        // An owner type must be given exactly when the raw class is nested.
        if (rawType instanceof Class && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
            throw new IllegalArgumentException();
        }
        for (Type typeArgument : typeArray) {
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            CommonUtils.checkNotPrimitive(typeArgument);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // The clone means later changes to the caller's varargs array can't alter this type.
        this.typeArguments = (Type[])typeArray.clone();
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof ParameterizedType && CommonUtils.typesEqual(this, (ParameterizedType)object);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[])this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of the arguments, the raw type and the owner with XOR, and a null
        // owner adds 0.
        int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type ownerType = this.ownerType;
        return hash ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Type[] typeArguments = this.typeArguments;
        int length = typeArguments.length;
        Type rawType = this.rawType;
        if (length == 0) {
            return CommonUtils.typeToString(rawType);
        }
        // The capacity estimate is 30 characters for each argument plus the raw type, so two
        // arguments reserve 90. The output has the form raw<arg1, arg2>, and it has no brackets
        // when there are no arguments.
        StringBuilder stringBuilder = new StringBuilder((typeArguments.length + 1) * 30);
        stringBuilder.append(CommonUtils.typeToString(rawType));
        stringBuilder.append("<");
        stringBuilder.append(CommonUtils.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ");
            stringBuilder.append(CommonUtils.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
