package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {

  private static final long serialVersionUID = 0;
  public final Type componentType;

  /**
   * Creates a new {@code GenericArrayType} with the given component type.
   *
   * @param componentType the type of the component type of the array
   */
  public GenericArrayTypeImpl(Type componentType) {
    // A null component type throws NullPointerException here, and the stored type is the
    // canonicalized form.
    this.componentType = Analytics4.canonicalizeType(Objects.requireNonNull(componentType));
  }

  @Override
  public Type getGenericComponentType() {
    return componentType;
  }

  /**
   * Equality accepts any GenericArrayType implementation, so instances of this class can compare
   * equal to array types built elsewhere.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof GenericArrayType && Analytics4.typesEqual(this, (GenericArrayType) o);
  }

  @Override
  public int hashCode() {
    return componentType.hashCode();
  }

  @Override
  public String toString() {
    return Analytics4.typeName(componentType) + "[]";
  }
}
