/*
 * Represents a Java type, taken either from the type argument of an anonymous direct subclass or
 * from a Type or Class given to of or ofType. The type is canonicalized once, and its raw class
 * and hash are derived from it during construction. Equality compares types through
 * Analytics4.typesEqual, so tokens created in different ways can be equal.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
  private final Class<? super T> rawType;
  private final Type type;
  private final int hash;

  /**
   * Example: new TypeToken<List<String>>() {} takes List<String> from its superclass. A raw
   * subclass with no type argument fails with the shrinker hint, and a subclass whose superclass
   * is not TypeToken fails with the direct-subclass message.
   */
  @SuppressWarnings("unchecked")
  public TypeToken() {
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) superclass;
      if (parameterized.getRawType() == TypeToken.class) {
        this.type = Analytics4.canonicalizeType(parameterized.getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) Analytics4.getRawClass(this.type);
        this.hash = this.type.hashCode();
        return;
      }
    } else if (superclass == TypeToken.class) {
      throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    }
    throw new IllegalStateException("Must only create direct subclasses of TypeToken");
  }

  @SuppressWarnings("unchecked")
  private TypeToken(Type type) {
    // A null type throws NullPointerException.
    this.type = Analytics4.canonicalizeType(Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) Analytics4.getRawClass(this.type);
    this.hash = this.type.hashCode();
  }

  public static <T> TypeToken<T> of(Class<T> type) {
    return new TypeToken<>(type);
  }

  public static TypeToken<?> ofType(Type type) {
    return new TypeToken<>(type);
  }

  public final Class<? super T> getRawType() {
    return rawType;
  }

  public final Type getType() {
    return type;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken
        && Analytics4.typesEqual(this.type, ((TypeToken<?>) o).type);
  }

  @Override
  public final int hashCode() {
    return hash;
  }

  @Override
  public final String toString() {
    return Analytics4.typeName(type);
  }
}
