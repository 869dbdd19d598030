package unnamed;

/**
 * Resolves values of properties for a given object.
 */

public interface ValueResolver2 {

    /**
     * Gets the value of property for the specified object.
     *
     * @param target   The object to get the value of the property for.
     * @param property The property whose value should be resolved.
     * @return The value of the property.
     */
    Object getValue(Object target, PropertyFlags property);

}
