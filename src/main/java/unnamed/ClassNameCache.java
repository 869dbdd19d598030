package unnamed;

import java.io.Serializable;

/**
 * Cache of {@code Class<?>} -> resolved {@link QualifiedName}, bounded to 200 entries.
 * The cache is transient and recreated on deserialization.
 */
public final class ClassNameCache implements Serializable {
  private static final long serialVersionUID = 1L;

  public final transient BoundedSerializableCache typeCache;

  public ClassNameCache() {
    this.typeCache = new BoundedSerializableCache(/*capacity=*/20, /*maxSize=*/200);
  }

  /**
   * Returns the resolved {@link QualifiedName} name for the supplied class, falling back to
   * the class's simple name when none is configured.
   */
  public final QualifiedName typeNameOf(
      final Class<?> clazz,
      final MapperConfigBase config
  ) {
    final ClassKey key = new ClassKey(clazz);
    // A hit skips introspection entirely. A resolved name is cached and reused even if the config
    // changes later.
    final QualifiedName cached = (QualifiedName) typeCache.map.get(key);
    if (cached != null) {
      return cached;
    }
    final TypeInfo typeInfo = config.typeInfoFor(clazz);
    final ObjectType introspector = config.classIntrospector();
    QualifiedName resolved = introspector.findName(typeInfo.typeName);
    // Null or empty names fall back to the simple name. For an anonymous class getSimpleName() is
    // empty, so the fallback is empty too.
    if (resolved == null || resolved.value.length() == 0) {
      resolved = QualifiedName.of(clazz.getSimpleName());
    }
    typeCache.put(key, resolved);
    return resolved;
  }

  /**
   * The transient cache would be null after deserialization, so a fresh instance with an empty
   * cache replaces the read one.
   */
  public Object readResolve() {
    return new ClassNameCache();
  }
}
