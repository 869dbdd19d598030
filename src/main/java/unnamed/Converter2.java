/*
 * Single-method contract that maps one untyped object to another.
 */
package unnamed;

public interface Converter2 {
    Object convert(Object obj);
}
