package unnamed;

/**
 * Adds no members to BaseSerializableType.
 */
public interface SerializableType extends BaseSerializableType { }
