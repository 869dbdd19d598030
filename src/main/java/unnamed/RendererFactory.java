/*
 * Creates a renderer result for one track group at the given index, given the required format
 * support values.
 */
package unnamed;

public interface RendererFactory {

    EmptyImmutableArray createRenderer(int index, TrackGroup group, int[] requiredFormatSupport);
}
