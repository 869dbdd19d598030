package unnamed;

/**
 * A readable property with flags that can also be set, either directly or through its setter.
 */
public interface PropertyAccessor extends ReadableProperty, PropertyFlags {
   PropertySetter getSetter();

   void set(Object value);
}
