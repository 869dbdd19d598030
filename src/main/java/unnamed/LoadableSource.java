package unnamed;

/**
 * Marker type that adds no members beyond BaseFunction.
 */
public interface LoadableSource extends BaseFunction {
}
