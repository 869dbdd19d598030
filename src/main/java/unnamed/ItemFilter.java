/*
 * Single-method test that returns a boolean verdict for an untyped item.
 */
package unnamed;

public interface ItemFilter {
    boolean test(Object item);
}
