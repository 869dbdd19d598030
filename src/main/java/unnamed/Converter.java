/*
 * A contract with one method that maps one untyped value to another.
 */
package unnamed;

public interface Converter {
    Object convert(Object value);
}
