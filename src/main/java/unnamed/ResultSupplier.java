/*
 * Single-method source of a result, returned as an untyped Object.
 */
package unnamed;

public interface ResultSupplier {
    Object getResult();
}
