/*
 * Single-method source that returns an untyped value each time it is asked.
 */
package unnamed;

public interface ValueSupplier2 {

    Object supply();
}
