/*
 * Marker interface that adds no members to InjectedProvider.
 */
package unnamed;

public interface CompositeListener extends InjectedProvider {}
