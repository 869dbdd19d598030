/*
 * Marker interface that adds no members to ObjectByteConverter.
 */
package unnamed;

public interface MiniSessionListener extends ObjectByteConverter {
}
