/*
 * A subinterface of Iterable that adds no methods.
 */
package unnamed;

public interface ReadOnlyIterable extends Iterable {
}
