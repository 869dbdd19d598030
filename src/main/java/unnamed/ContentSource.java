package unnamed;

/**
 * Adds no members to BaseFunction.
 */
public interface ContentSource extends BaseFunction {
}
