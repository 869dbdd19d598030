/*
 * Single-method factory that builds a ValueHolder from a width, a height and a data object.
 */
package unnamed;

public interface ValueFactory {
    ValueHolder create(int sizeWidth, int sizeHeight, Object data);
}
