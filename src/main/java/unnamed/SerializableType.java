package unnamed;

/**
 * A marker interface (VocabRepository implements it). Its base, BaseSerializableType, is declared nowhere
 * and VocabRepository implements no member beyond its other interfaces', so the base is dropped.
 */
public interface SerializableType { }
