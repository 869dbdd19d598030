package unnamed;

/**
 * Adds no members to BaseFunction.
 */
public interface ConfigSource extends BaseFunction {
}
