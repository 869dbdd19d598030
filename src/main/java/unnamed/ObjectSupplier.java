/*
 * Supplies an Object on each call to get2, with no arguments.
 */
package unnamed;

public interface ObjectSupplier {
  Object get2();
}
