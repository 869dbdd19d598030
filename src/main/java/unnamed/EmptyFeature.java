/*
 * Declares a FeatureBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyFeature extends FeatureBase {}
